/*
 * Provides a shared thread pool. The nested InstanceHolder creates the shared manager when its
 * class is first used through getInstance, the constructor builds the executor, and execute hands
 * tasks to it.
 */
package app.util;

import android.annotation.SuppressLint;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    public ThreadPoolExecutor executor;

    public ThreadPoolManager() {
        if (executor == null) {
            executor = createExecutor();
        }
    }


    public static ThreadPoolManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public final ThreadPoolExecutor createExecutor() {
        int cpuNums = Runtime.getRuntime().availableProcessors();
        // 根据cpu数量,计算出合理的线程并发数,这里设置的是CPU数量-1，最少2个，最大不超过4
        int threadsNum = Math.max(2, Math.min(cpuNums - 1, 4));
        // 最大线程数,至少为3
        int maximumPoolSize = threadsNum > 3 ? threadsNum : 3;
        // 线程池所需要的参数
        int keepAliveTime = 5;
        TimeUnit unit = TimeUnit.MINUTES;
        // 此处使用阻塞队列
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        RejectedExecutionHandler handler = new ThreadPoolExecutor.AbortPolicy();
        return new ThreadPoolExecutor(
                threadsNum,
                maximumPoolSize,
                keepAliveTime,
                unit,
                workQueue,
                threadFactory,
                handler
        );
    }


    public void execute(Runnable runnable) {
        // A null task is silently dropped.
        if (runnable != null) {
            executor.execute(runnable);
        }
    }


    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final ThreadPoolManager instance = new ThreadPoolManager();

        public static ThreadPoolManager getInstance() {
            return instance;
        }

    }
}
