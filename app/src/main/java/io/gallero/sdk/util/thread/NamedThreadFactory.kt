/*
 * Creates daemon threads with a fixed priority and with names built from a prefix plus a counter
 * shared by the factory.
 */
package io.gallero.sdk.util.thread

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory @JvmOverloads constructor(private val priority: Int = NamedThreadFactory.DEFAULT_PRIORITY,
                                     private val prefix: String = NamedThreadFactory.DEFAULT_PREFIX
) : ThreadFactory {

    private val threadCounter: AtomicInteger

    init {
        this.threadCounter = AtomicInteger(0)
    }

    override fun newThread(runnable: Runnable): Thread {
        val workerThread = Thread(runnable)
        workerThread.priority = this.priority
        // The counter starts at 0 and increments before use, so the defaults give WORKER_THREAD_1,
        // WORKER_THREAD_2, and so on.
        workerThread.name = prefix + this.threadCounter.incrementAndGet()
        // Daemon threads do not keep the JVM process alive.
        workerThread.isDaemon = true
        return workerThread
    }

    companion object {
        private val DEFAULT_PRIORITY = 4
        private val DEFAULT_PREFIX = "WORKER_THREAD_"
    }

}
