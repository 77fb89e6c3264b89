package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * This holds an asynchronous result. You can be notified of the result or
 * failure by adding success and failure listeners.
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public class LottieTask<T> {
  /**
   * A shared executor that runs the callables of tasks that are not run immediately.
   */
  public static Executor EXECUTOR = Executors.newCachedThreadPool();

  // LinkedHashSet keeps listeners in insertion order and ignores duplicate adds.
  public final Set<LottieListener<T>> successListeners = new LinkedHashSet<>(1);
  public final Set<LottieListener<Throwable>> failureListeners = new LinkedHashSet<>(1);

  // Notifications from setResult are posted here, so they run on the main thread.
  public final Handler handler = new Handler(Looper.getMainLooper());

  // Volatile so that a result set on an executor thread is seen by the main-thread notifier and by
  // listener adders.
  public volatile LottieResult<T> result = null;

  public LottieTask(Callable<LottieResult<T>> callable) {
    this(callable, false);
  }

  public LottieTask(Callable<LottieResult<T>> callable, boolean runNow) {
    // With runNow, the callable runs on the calling thread, and any throwable becomes a failure
    // result.
    if (runNow) {
      try {
        LottieResult<T> result = callable.call();
        setResult(result);
      } catch (Throwable e) {
        setResult(new LottieResult<>(e));
      }
    } else {
      // Otherwise the callable is handed to CallableRunnable on the shared EXECUTOR.
      EXECUTOR.execute(new CallableRunnable(this,callable));
    }
  }

  public static void setResultOf(LottieTask losTask, LottieResult result)
  {
    losTask.setResult(result);
  }

  /**
   * Add a success listener. If a value is already present, the listener is called with it right away.
   */
  public synchronized LottieTask<T> addSuccessListener(LottieListener<T> listener) {
    // If a value already exists, the listener is called at once on the caller's thread rather than
    // through the handler.
    if (result != null && result.getValue() != null) {
      listener.onResult(result.getValue());
    }
    successListeners.add(listener);
    return this;
  }

  /**
   * Remove a success listener.
   */
  public synchronized LottieTask<T> removeSuccessListener(LottieListener<T> listener) {
    successListeners.remove(listener);
    return this;
  }

  /**
   * Add a failure listener. If an exception is already present, the listener is called with it right away.
   */
  public synchronized LottieTask<T> addFailureListener(LottieListener<Throwable> listener) {
    if (result != null && result.getException() != null) {
      listener.onResult(result.getException());
    }
    failureListeners.add(listener);
    return this;
  }

  /**
   * Remove a failure listener.
   */
  public synchronized LottieTask<T> removeFailureListener(LottieListener<Throwable> listener) {
    failureListeners.remove(listener);
    return this;
  }

  public final void setResult(LottieResult<T> result) {
    // A result can be set only once; a second call throws, even with the same result.
    if (this.result != null) {
      throw new IllegalStateException("A task may only be set once.");
    }
    this.result = result;
    postNotifyFinished();
  }

  public final void postNotifyFinished() {
    // Notification is always deferred to a main-looper message, even when the constructor set the
    // result synchronously.
    handler.post(LottieTask.this::notifyFinished);
  }

  private void notifyFinished() {
    if (result == null) {
      return;
    }
    LottieResult<T> result = this.result;
    // Any result without a value takes the failure path.
    if (result.getValue() != null) {
      notifySuccess(result.getValue());
    } else {
      notifyFailure(result.getException());
    }
  }

  public final synchronized void notifySuccess(T t) {
    // Allows listeners to remove themselves without concurrent modification.
    List<LottieListener<T>> listeners = new ArrayList<>(successListeners);
    //noinspection ForLoopReplaceableByForEach
    for (Iterator<LottieListener<T>> it = listeners.iterator(); it.hasNext(); ) {
      it.next().onResult(t);
    }
  }

  public final synchronized void notifyFailure(Throwable t) {
    // Allows listeners to remove themselves without concurrent modification.
    List<LottieListener<Throwable>> listenersCopy = new ArrayList<>(failureListeners);
    // With no failure listener, the error is only logged and not thrown.
    if (listenersCopy.isEmpty()) {
      Logger.warning("Lottie encountered an error but no failure listener was added:", t);
      return;
    }
    //noinspection ForLoopReplaceableByForEach
    for (Iterator<LottieListener<Throwable>> it = listenersCopy.iterator(); it.hasNext(); ) {
      it.next().onResult(t);
    }
  }

}
