/*
 * Main coroutine dispatcher base whose subclasses name their thread; delayed resumes go to
 * DefaultExecutor.instance, and unpark wakes that thread.
 */
package unnamed;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.concurrent.locks.LockSupport;

public abstract class ThreadBoundDispatcher extends MainCoroutineDispatcher {

    public abstract Thread getThread();
    public void scheduleResumeAfterDelay(long timeMillis, DelayedResume continuation) {
        DefaultExecutor.instance.scheduleResumeAfterDelay(timeMillis, continuation);
    }
public final void unpark() {
        Thread thread = getThread();
  
        // Only wakes the thread when called from another thread.
        if (Thread.currentThread() != thread) {
          // TimeSource.unpark() runs before LockSupport.unpark on the target thread.
          TimeSource.unpark();
          LockSupport.unpark(thread);
        }
      }
  }
