/*
 * Runs submitted tasks one at a time, in submission order, on an underlying Executor. execute
 * wraps each command in a Task and queues it, and starts the queue only when no task is active.
 * Each Task's run schedules the next queued task when it finishes, so at most one task is handed
 * to the executor at a time. All queue and active-task access goes through the shared lock.
 */
package app.util;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements androidx.work.impl.utils.taskexecutor.SerialExecutor {

    private final Executor executor;

    private final ArrayDeque<Runnable> tasks;

    /**
     * Null means nothing is running; a non-null value marks the task handed to the executor, which
     * then starts the next one when it finishes.
     */
    private Runnable activeTask;

    /**
     * Package-visible so that Task can synchronise on it when it schedules the next task.
     */
    final Object lock = new Object();

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        tasks = new ArrayDeque<>();
    }

    // Hands the next queued task to the executor; callers hold the lock.
    void scheduleNext() {
        // Polling an empty queue leaves activeTask null, so the next execute call restarts the
        // chain.
        activeTask = tasks.poll();

        if (activeTask != null) {
            executor.execute(activeTask);
        }
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new Task(this, command));

            if (activeTask == null) {
                scheduleNext();
            }
        }
    }

    @Override
    public boolean hasPendingTasks() {
        synchronized (lock) {
            return !tasks.isEmpty();
        }
    }

    static class Task implements Runnable {

        final SerialExecutor serialExecutor;

        final Runnable runnable;

        Task(SerialExecutor serialExecutor, Runnable runnable) {
            this.serialExecutor = serialExecutor;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                runnable.run();
            } finally {
                synchronized (serialExecutor.lock) {
                    serialExecutor.scheduleNext();
                }
            }
        }
    }
}
