/*
 * Hands every task to one shared cached thread pool, which starts threads on demand and reuses
 * idle ones, with no limit on how many run at once.
 */
package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the UI thread. Callers post their own UI work back; a task that throws is logged.
 */
public class BackgroundTask {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        execute("task", task);
    }

    public static void execute(String name, Runnable task) {
        EXECUTOR.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                AppLogger.error(name, e);
            }
        });
    }
}
