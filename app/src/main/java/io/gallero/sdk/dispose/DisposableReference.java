/*
 * Ties a cleanup action to the lifetime of a referrer object. Each instance weakly references the
 * referrer, is registered with the shared queue, and is held strongly in the static registry so it
 * stays reachable until it is enqueued. A daemon thread started in the static initializer blocks
 * on the queue and calls dispose() on each reference it takes. Callers may also call dispose()
 * directly; either way the entry is unlinked from the registry before the action runs.
 */
package io.gallero.sdk.dispose;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class DisposableReference extends WeakReference<Object> {

    static final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    static final DisposableRegistry<DisposableReference> registry = new DisposableRegistry<>();

    static {
        Thread t = new Thread(new ReferenceCleaner());
        t.setName("neetutils-Disposer");
        t.setDaemon(true);
        t.start();
    }

    private volatile boolean disposed = false;

    private final DisposableRegistry.Node<DisposableReference> node;

    private final Disposable disposable;

    public DisposableReference(Object referrer, Disposable disposable) {
        // Passing queue makes the runtime enqueue this reference after the referrer becomes weakly
        // reachable and is cleared.
        super(referrer, queue);
        this.disposable = disposable;
        synchronized (registry) {
            // add safely this reference
            node = registry.add(this);
        }
    }

    public void dispose() {
        if (!disposed) {
            synchronized (registry) {
                // In case second dispose() call is after remove(), safely remove this reference from the registry
                registry.remove(node);
            }
            disposed = true;
            // The action runs after the entry has been unlinked, so an exception it throws reaches
            // the caller but leaves nothing behind in the registry.
            disposable.dispose();
        }
    }

    public boolean isDisposed() {
        return disposed;
    }

    private static final class ReferenceCleaner implements Runnable {
        @Override
        public void run() {
            ReferenceQueue<Object> queue = DisposableReference.queue;
            while (true) {
                try {
                    // queue.remove() blocks until a reference is enqueued, and catching every
                    // Throwable keeps this loop alive after a failing action.
                    DisposableReference remove = (DisposableReference) queue.remove();
                    remove.dispose();
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
