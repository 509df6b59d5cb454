/*
 * Keeps app settings in MMKV stores opened by ID on every call. General flags go in app_local_sp,
 * unlock counters in app_unlock_sp and play counts in app_local_sp_voice. The generic int and
 * string methods, and clearStore, use caller-chosen IDs. The privacy and score flags are booleans
 * under fixed keys that read false until marked.
 */
package app.util;

import com.tencent.mmkv.MMKV;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SettingsStore {

    public static final SettingsStore INSTANCE = new SettingsStore();

    /**
     * Shares its store and key space with the privacy and score flags, so a caller using the key
     * "is_agree_privacy" changes that flag.
     */
    public final void putBoolValue(@NotNull String key, boolean value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        MMKV.mmkvWithID("app_local_sp").putBoolean(key, value);
    }

    public final boolean getBoolValue(@NotNull String key, boolean def) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return MMKV.mmkvWithID("app_local_sp").getBoolean(key, def);
    }

    public final void putIntValue(@NotNull String mapId, @NotNull String key, int value) {
        Intrinsics.checkParameterIsNotNull(mapId, "mapId");
        Intrinsics.checkParameterIsNotNull(key, "key");
        MMKV.mmkvWithID(mapId).putInt(key, value);
    }

    public final int getIntValue(@NotNull String mapId, @NotNull String key, int def) {
        Intrinsics.checkParameterIsNotNull(mapId, "mapId");
        Intrinsics.checkParameterIsNotNull(key, "key");
        return MMKV.mmkvWithID(mapId).getInt(key, def);
    }

    public final void putUnlockInt(@NotNull String key, int value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        MMKV.mmkvWithID("app_unlock_sp").putInt(key, value);
    }

    public final int getUnlockInt(@NotNull String key, int def) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return MMKV.mmkvWithID("app_unlock_sp").getInt(key, def);
    }

    @NotNull
    public final String getStringValue(@NotNull String mapId, @NotNull String key, @NotNull String def) {
        Intrinsics.checkParameterIsNotNull(mapId, "mapId");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(def, "default");
        String string = MMKV.mmkvWithID(mapId).getString(key, def);
        if (string != null) {
            return string;
        }
        // MMKV returned null despite a non-null default; this throws a NullPointerException rather
        // than returning null.
        Intrinsics.throwNpe();
        throw null;
    }

    public final void putStringValue(@NotNull String mapId, @NotNull String key, @NotNull String value) {
        Intrinsics.checkParameterIsNotNull(mapId, "mapId");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        MMKV.mmkvWithID(mapId).putString(key, value);
    }

    public final void clearStore(@NotNull String mapId) {
        Intrinsics.checkParameterIsNotNull(mapId, "mapId");
        // Removes every key in that store; for example, clearing app_local_sp also resets both the
        // privacy and score flags.
        MMKV.mmkvWithID(mapId).clearAll();
    }

    public final boolean isPrivacyAgreed() {
        return MMKV.mmkvWithID("app_local_sp").getBoolean("is_agree_privacy", false);
    }

    public final void markPrivacyAgreed() {
        MMKV.mmkvWithID("app_local_sp").putBoolean("is_agree_privacy", true);
    }

    /**
     * Stores false explicitly rather than removing the key; reads give false either way.
     */
    public final void revokePrivacyAgreed() {
        MMKV.mmkvWithID("app_local_sp").putBoolean("is_agree_privacy", false);
    }

    public final boolean isScoreCommitted() {
        // decodeBool reads the same key that markScoreCommitted writes with putBoolean.
        return MMKV.mmkvWithID("app_local_sp").decodeBool("is_commit_score", false);
    }

    public final void markScoreCommitted() {
        MMKV.mmkvWithID("app_local_sp").putBoolean("is_commit_score", true);
    }

    /**
     * Returns a growing per-position count and saves it. With nothing stored, or a stored value of
     * zero or below, it starts from a random 0 to 699999 plus 100000, giving 100000 to 799999.
     * Otherwise it adds 1000 to 1999, so 5000 becomes 6000 to 6999.
     */
    public final int generateVoiceCount(int position) {
        MMKV kv = MMKV.mmkvWithID("app_local_sp_voice");
        int currentCount = kv.getInt("voice_p_l_y_c_t_k_e_y__" + position, 0);
        Random random = new Random();
        int growth;
        if (currentCount <= 0) {
            currentCount = random.nextInt(700000);
            growth = 100000;
        } else {
            growth = random.nextInt(1000) + 1000;
        }
        int newCount = currentCount + growth;
        Intrinsics.checkExpressionValueIsNotNull(kv, "kv");
        saveVoiceCount(kv, position, newCount);
        return newCount;
    }

    public final void saveVoiceCount(MMKV kv, int position, int count) {
        kv.putInt("voice_p_l_y_c_t_k_e_y__" + position, count);
    }
}
