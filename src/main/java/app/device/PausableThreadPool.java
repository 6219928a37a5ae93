/*
 * Thread pool whose workers block before each task while paused is true. Clearing paused and
 * calling signalAll on resumeCondition, both under pauseLock, releases them.
 */
package app.device;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PausableThreadPool extends ThreadPoolExecutor {
    /**
     * Read here only while pauseLock is held, so any code that writes it must hold the lock too
     * for waiting workers to see the change.
     */
    public boolean paused;
    public ReentrantLock pauseLock = new ReentrantLock();
    public Condition resumeCondition = pauseLock.newCondition();

    public PausableThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        pauseLock.lock();
        // The loop checks paused again after each wakeup, which covers spurious wakeups. If the
        // wait is interrupted, the thread's flag is restored and the task runs even though paused
        // may still be true.
        try {
            while (paused) resumeCondition.await();
        } catch (InterruptedException ie) {
            t.interrupt();
        } finally {
            pauseLock.unlock();
        }
    }
}
