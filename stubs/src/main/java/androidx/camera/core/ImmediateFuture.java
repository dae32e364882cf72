// Stand-in for androidx.camera.core.ImmediateFuture (CameraX, served only as an aar): only the members the io.gallero SDK calls;
// there is no camera device behind it.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future that is already done with its value (helper of the CameraX stand-ins). */
public final class ImmediateFuture<V> implements ListenableFuture<V> {
  private final V value;

  public ImmediateFuture(V value) {
    this.value = value;
  }

  @Override public void addListener(Runnable listener, Executor executor) {
    executor.execute(listener);
  }

  @Override public boolean cancel(boolean mayInterruptIfRunning) {
    return false;
  }

  @Override public boolean isCancelled() {
    return false;
  }

  @Override public boolean isDone() {
    return true;
  }

  @Override public V get() {
    return value;
  }

  @Override public V get(long timeout, TimeUnit unit) {
    return value;
  }
}
