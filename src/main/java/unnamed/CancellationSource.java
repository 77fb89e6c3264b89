package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A Job that also exposes a CancellationException through getChildJobCancellationCause.
 */
public interface CancellationSource extends Job {
  CancellationException getChildJobCancellationCause();
}
