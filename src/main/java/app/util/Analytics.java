/*
 * Thin wrappers that send page start, page end and event records to TCAgent, using the global
 * application as context.
 */
package app.util;

import com.zalnerex.mbti.heart.mgr.GlobalMgr;
import com.tendcloud.tenddata.TCAgent;

public class Analytics {

    public static void trackPageStart(String pageName) {
        TCAgent.onPageStart(GlobalMgr.application, pageName);
    }

    public static void trackPageEnd(String pageName) {
        TCAgent.onPageEnd(GlobalMgr.application, pageName);
    }

    public static void trackEvent(String page, String event) {
        // For example, page "home" and event "tap" give the id "home_tap"; the event name also
        // serves as the label.
        String eventId = page + "_" + event;
        TCAgent.onEvent(GlobalMgr.application, eventId, event);
    }

}
