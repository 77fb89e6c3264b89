/*
 * Runnable that renames the current thread to a formatted name while the subclass's execute()
 * runs, then restores the previous name.
 */
package unnamed;
import okhttp3.internal.Util;

/**
 * Runnable implementation which always sets its thread name.
 */
public abstract class NamedRunnable implements Runnable {
  public final String host;

  public NamedRunnable(String host, Object... args) {
    // The name is formatted once, here, and not on each run.
    this.host = Util.format(host, args);
  }

  @Override
  public final void run() {
    String oldName = Thread.currentThread().getName();
    Thread.currentThread().setName(host);
    try {
      execute();
    } finally {
      Thread.currentThread().setName(oldName);
    }
  }

  public abstract void execute();
}
