/*
 * Feeds runnables to the TaskQueue singleton and records, in thread-safe lists, each task's name
 * and the thread it ran on. Latches hold the first task until the rest are queued and signal when
 * the last has run. Because of that ordering, the assertions read the lists only after the worker
 * has finished.
 */
package com.quavetra.doctor;

import com.alipay.apmobilesecuritysdk.f.TaskQueue;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** TaskQueue runs queued tasks in order on one worker thread; after it drains, a later task starts a new worker. */
public class TaskQueueTest extends AppTestBase {

    /**
     * Copy-on-write lists because the worker thread appends while the test thread reads.
     */
    private final List<String> ran = new CopyOnWriteArrayList<>();
    private final List<Thread> threads = new CopyOnWriteArrayList<>();

    private Runnable task(String name) {
        return () -> {
            ran.add(name);
            threads.add(Thread.currentThread());
        };
    }

    @Test
    public void runsTasksInOrderOnOneWorkerAndRestartsAfterDraining() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(1);
        TaskQueue queue = TaskQueue.getInstance();
        // The first task blocks until release counts down, so tasks 2, 3 and the latch are queued
        // behind it before any of them can run; the wait is capped at five seconds.
        queue.addTask(() -> {
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            task("1").run();
        });
        queue.addTask(task("2"));
        queue.addTask(task("3"));
        // Queued as a task of its own, the countdown runs after task 3 if order is kept.
        queue.addTask(done::countDown);
        release.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("[1, 2, 3]", ran.toString());
        // Three recorded threads collapsing to one set entry shows that a single worker ran them.
        assertEquals(1, new HashSet<>(threads).size());
        assertNotSame(Thread.currentThread(), threads.get(0));

        // Joining waits for the worker to end, so the next tasks have to start a new one; the join
        // is capped at five seconds.
        threads.get(0).join(5000); // the worker ends once the queue is empty
        CountDownLatch again = new CountDownLatch(1);
        queue.addTask(task("4"));
        queue.addTask(again::countDown);
        assertTrue(again.await(5, TimeUnit.SECONDS));
        assertEquals("[1, 2, 3, 4]", ran.toString());
        // Index 3 holds the thread of task 4.
        assertNotSame(threads.get(0), threads.get(3));
    }

    @Test
    public void aFailingTaskDoesNotStopTheLaterOnes() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // The thrown exception must neither stop the worker nor drop the tasks queued after it.
        TaskQueue.getInstance().addTask(() -> {
            throw new IllegalStateException("task failed");
        });
        TaskQueue.getInstance().addTask(task("after"));
        TaskQueue.getInstance().addTask(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("[after]", ran.toString());
    }
}
