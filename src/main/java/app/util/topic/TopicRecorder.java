/*
 * Saves per-topic progress in SettingsStore under keys ending in the topic id. It keeps the
 * accumulated use time, the saved position, and the chosen option for each question position, the
 * options held in their own group. resetTopic clears all three.
 */
package app.util.topic;

import app.util.SettingsStore;

/**
 * @desc:记录题目开始的useTime,保存选中的option
 */
public final class TopicRecorder {
    public static final TopicRecorder instance = new TopicRecorder();

    public static void clearSelectedOptions(int topicId) {
        // Clears the whole group for this topic, dropping the option saved for every position.
        SettingsStore.INSTANCE.clearStore("topic_option_select_" + topicId);
    }

    public static void resetUseTime(int topicId) {
        SettingsStore.INSTANCE.putUnlockInt("topic_use_time_" + topicId, 0);
    }

    public static int getRecordPosition(int topicId) {
        return SettingsStore.INSTANCE.getUnlockInt("topic_record_position_" + topicId, 0);
    }

    public static int getSelectedOption(int topicId, int position) {
        // -1 is returned when no option has been saved for that position.
        return SettingsStore.INSTANCE.getIntValue("topic_option_select_" + topicId, "position_" + position, -1);
    }

    public static int getUseTime(int topicId) {
        return SettingsStore.INSTANCE.getUnlockInt("topic_use_time_" + topicId, 0);
    }

    public static void resetTopic(int topicId) {
        resetUseTime(topicId);
        clearSelectedOptions(topicId);
        setRecordPosition(topicId, 0);
    }


    public static void setRecordPosition(int topicId, int position) {
        SettingsStore.INSTANCE.putUnlockInt("topic_record_position_" + topicId, position);
    }

    public static void saveSelectedOption(int topicId, int prePosition, int selectedOption) {
        SettingsStore.INSTANCE.putIntValue("topic_option_select_" + topicId, "position_" + prePosition, selectedOption);

    }

    public static void addUseTime(int topicId, int addTime) {
        // Reads the stored time, adds to it and writes it back, e.g. a stored 30 plus 15 saves 45.
        int useTime = getUseTime(topicId) + addTime;
        SettingsStore.INSTANCE.putUnlockInt("topic_use_time_" + topicId, useTime);
    }
}
