/*
 * Runs a queue of Thread objects as plain Runnables on a fixed-size executor and blocks until they
 * finish. The pool's own threads call their run methods, and the queue is fully drained in the
 * process.
 */
package proc;

import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {

    public static int numCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static void executeWithPool(Queue<Thread> jobs) {
        // Default pool size is one more than the processor count.
        executeWithPool(jobs, numCores() + 1);
    }

    public static void executeWithPool(Queue<Thread> jobs, int poolSize) {
        ExecutorService executor = Executors.newFixedThreadPool(
                poolSize);

        while (!jobs.isEmpty()) {    // submit all jobs to the pool
            executor.execute(jobs.poll());
        }

        // shutdown lets submitted jobs finish while refusing new ones; awaitTermination then waits
        // without a practical limit. An interrupt only prints the trace and returns early.
        executor.shutdown();

        // wait until all tasks have finished or the time has been reached.
        try {
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
