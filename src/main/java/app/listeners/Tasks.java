/*
 * Submits load and release tasks to an executor the caller supplies. start submits
 * LoadTask.instance and stop submits ReleaseTask.instance. A single volatile flag records the
 * state: load sets it, and release clears it and returns what it was before.
 */
package app.listeners;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class Tasks {

    private Tasks() {
    }

    public interface Task extends Callable<Object> {
    }

    /** Loads and releases the app's resources off the caller's thread. */
    public static final class TaskRunner {

        private static volatile boolean loaded;

        private TaskRunner() {
        }

        public static Future<Object> start(ExecutorService executor) {
            return executor.submit(LoadTask.instance);
        }

        public static Future<Object> stop(ExecutorService executor) {
            return executor.submit(ReleaseTask.instance);
        }

        public static boolean isLoaded() {
            return loaded;
        }

        static Object load() {
            loaded = true;
            return Boolean.TRUE;
        }

        static Object release() {
            // For example, release returns true after a load and false when it runs twice in a
            // row.
            boolean was = loaded;
            loaded = false;
            return was;
        }
    }
}
