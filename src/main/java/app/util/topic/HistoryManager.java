/*
 * Keeps the history list as one JSON string under key all_list in the topic_history store. Each
 * write reads the whole list through getHistoryList, changes it in memory and writes it all back.
 * addHistory puts new entries first, while replaceHistory moves the updated entry to the end.
 */
package app.util.topic;

import android.text.TextUtils;

import com.zalnerex.mbti.heart.bean.HistoryListResponse;
import com.zalnerex.mbti.heart.bean.HistoryResponse;

import app.util.AppLogger;
import app.util.JsonUtil;
import app.util.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @desc:历史记录管理
 */
public final class HistoryManager {
    public static final HistoryManager instance = new HistoryManager();

    public final void clearHistory() {
        // getHistoryList reads an empty string as no history.
        SettingsStore.INSTANCE.putStringValue("topic_history", "all_list", "");
    }


    @Nullable
    public final HistoryResponse findBySessionId(@NotNull String sessionId) {
        Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
        // Returns the first entry whose session id matches, or null when none does.
        for (HistoryResponse history : getHistoryList().getList()) {
            if (TextUtils.equals(sessionId, history.getTopicSessionId())) {
                return history;
            }
        }
        return null;
    }


    @NotNull
    public final HistoryListResponse getHistoryList() {
        String content = SettingsStore.INSTANCE.getStringValue("topic_history", "all_list", "");
        // Missing or empty data and a null parse result both yield a new empty list, so callers
        // never receive null.
        if (TextUtils.isEmpty(content)) {
            return new HistoryListResponse();
        } else {
            HistoryListResponse response = JsonUtil.INSTANCE.fromJson(content, HistoryListResponse.class);
            if (response == null) {
                return new HistoryListResponse();
            }
            return response;
        }
    }


    public final void addHistory(@NotNull HistoryResponse historyResponse) {
        Intrinsics.checkParameterIsNotNull(historyResponse, "historyResponse");
        HistoryListResponse response = getHistoryList();
        // There is no duplicate check: adding an entry whose session id is already stored keeps
        // both.
        response.getList().add(0, historyResponse);
        String listJson = JsonUtil.INSTANCE.toJson(response);
        AppLogger.log("HistoryUtils------------>>> saveHistory = " + listJson);
        SettingsStore.INSTANCE.putStringValue("topic_history", "all_list", listJson);
    }


    public final void replaceHistory(@NotNull HistoryResponse historyResponse) {
        Intrinsics.checkParameterIsNotNull(historyResponse, "historyResponse");
        HistoryListResponse response = getHistoryList();
        int removeIndex = -1;
        // The loop keeps the last match, and only that one entry is removed.
        for (HistoryResponse data : response.getList()) {
            if (TextUtils.equals(historyResponse.getTopicSessionId(), data.getTopicSessionId())) {
                removeIndex = response.getList().indexOf(data);
            }
        }
        if (removeIndex >= 0) {
            response.getList().remove(removeIndex);
        }
        // The entry is appended rather than put back in place, e.g. replacing B in [A, B, C] gives
        // [A, C, B].
        response.getList().add(historyResponse);
        String listJson = JsonUtil.INSTANCE.toJson(response);
        AppLogger.log("HistoryUtils------------>>> saveHistory = " + listJson);
        SettingsStore.INSTANCE.putStringValue("topic_history", "all_list", listJson);
    }
}
