/*
 * Runs ten sleeping threads through the pool helper and checks that it returns only once every one
 * of them has finished.
 */
package proc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ThreadUtilsTest {
    @Test
    public void runsEveryQueuedThreadBeforeReturning() {
        AtomicInteger done = new AtomicInteger();
        Queue<Thread> jobs = new LinkedList<>();
        for(int i = 0; i < 10; ++i) {
            jobs.add(new Thread(() -> {
                try {
                    Thread.sleep(20);
                } catch(InterruptedException e) {
                    throw new RuntimeException(e);
                }
                done.incrementAndGet();
            }));
        }
        ThreadUtils.executeWithPool(jobs);
        // Counting with an AtomicInteger keeps increments made by concurrent threads from being
        // lost.
        assertEquals(10, done.get());
        // The helper is expected to drain the queue it is given.
        assertTrue(jobs.isEmpty());
        assertTrue(ThreadUtils.numCores() > 0);
    }
}
