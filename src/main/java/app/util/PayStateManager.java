/*
 * A process-wide singleton registered as the Application's activity lifecycle callbacks. It
 * forwards every resume and pause of any activity to its listeners and ignores the other lifecycle
 * events. Listeners can be added and removed at any time; the copy-on-write list lets one remove
 * itself while an event is being sent.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when an activity of the app resumes or pauses, e.g. on return from a pay page.
 */
public final class PayStateManager implements Application.ActivityLifecycleCallbacks {

    private static PayStateManager instance;

    private final Application app;
    private final List<PayStateListener> listeners = new CopyOnWriteArrayList<>();

    private PayStateManager(Application app) {
        this.app = app;
    }

    public static synchronized PayStateManager getInstance(Context context) {
        Application app = (Application) context.getApplicationContext();
        // A new instance is built and registered when there is none yet or when a different
        // Application is passed; otherwise the one held is returned.
        if (instance == null || instance.app != app) {
            instance = new PayStateManager(app);
            app.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(PayStateListener listener) {
        // Nulls and listeners already present are skipped, so each listener is called once per
        // event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PayStateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The loop walks a snapshot of the list, so a listener added or removed during dispatch
        // takes effect from the next event.
        for (PayStateListener listener : listeners) {
            listener.onResume(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // onPause gets no activity, so a listener cannot tell which activity paused.
        for (PayStateListener listener : listeners) {
            listener.onPause();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface PayStateListener {
        void onResume(Activity activity);

        void onPause();
    }
}
