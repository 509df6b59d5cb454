package app.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

/**
 * Runs timed steps on the main looper, keyed by step type.
 */
public class TaskScheduler {
	/**
	 * Holds one step per type. Rescheduling a type replaces the step and drops the message already
	 * queued for it, so one tick chain runs per type.
	 */
	public final SparseArray<TimedStep> tasks = new SparseArray<TimedStep>();

	public static TaskScheduler getInstance() {
		return SingletonHolder.getInstance();
	}

	public void scheduleTask(TimedStep step) {
		tasks.put(step.getType(), step);
		handler.removeMessages(step.getType());
		// The type doubles as the message what. The interval is both the tick delay in ms and the
		// countdown step.
		handler.sendEmptyMessageDelayed(step.getType(), step.getInterval());
	}

	public void cancelTask(int type) {
		tasks.remove(type);
		handler.removeMessages(type);
	}

	public TaskScheduler() {
	}

	public static class SingletonHolder {
		public static final TaskScheduler INSTANCE = new TaskScheduler();

		public static TaskScheduler getInstance() {
			return INSTANCE;
		}
	}

	@SuppressLint("HandlerLeak")
	public final Handler handler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			TimedStep task = tasks.get(msg.what);
			if (task != null) {
				// Counts down by interval each tick, e.g. 3000 with interval 1000 runs on the third
				// tick. The step stays in tasks after it runs.
				long startTime = task.getStartTime() - task.getInterval();
				task.setStartTime(startTime);
				if (startTime <= 0) {
					task.run();
				} else {
					handler.sendEmptyMessageDelayed(task.getType(), task.getInterval());
					task.update(startTime);
				}
			}
		}
	};
}
