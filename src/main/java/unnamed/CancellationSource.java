package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A Job that also exposes a CancellationException through getCancellationException2.
 */
public interface CancellationSource extends Job {
  CancellationException getCancellationException2();
}
