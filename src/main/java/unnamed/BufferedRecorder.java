package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A writer that forwards to a delegate and reports the bound values to a store when executed.
 */
public final class BufferedRecorder implements ValueWriter {
  /**
   * Values bound so far, at index column minus one; unbound gaps stay null.
   */
  public final List<Object> pendingValues = new ArrayList<>();
  public final ValueWriter delegate;
  public final ValueStore store;
  public final String key;
  public final Executor executor;

  public BufferedRecorder(
      ValueWriter delegate,
      ValueStore store,
      String key,
      Executor executor) {
    this.delegate = delegate;
    this.store = store;
    this.key = key;
    this.executor = executor;
  }

  private void flushValues(List<Object> values) {
    store.put(key, values);
  }

  @Override
  public void close() throws IOException {
    delegate.close();
  }

  @Override
  public void writeBytes(int column, byte[] values) {
    setValue(column, values);
    delegate.writeBytes(column, values);
  }

  @Override
  public void writeDouble(int column, double value) {
    setValue(column, value);
    delegate.writeDouble(column, value);
  }

  @Override
  public int executeForCount() {
    // The flush runs on the executor, so it may happen before or after the delegate executes. It
    // passes a copy of the values bound so far, which later setValue calls leave alone.
    List<Object> values = new ArrayList<>(pendingValues);
    executor.execute(() -> flushValues(values));
    return delegate.executeForCount();
  }

  @Override
  public long executeForId() {
    List<Object> values = new ArrayList<>(pendingValues);
    executor.execute(() -> flushValues(values));
    return delegate.executeForId();
  }

  @Override
  public void writeLong(int column, long value) {
    setValue(column, value);
    delegate.writeLong(column, value);
  }

  /**
   * Records null for this column.
   */
  @Override
  public void writeArray(int column) {
    setValue(column, null);
    delegate.writeArray(column);
  }

  @Override
  public void writeString(int column, String value) {
    setValue(column, value);
    delegate.writeString(column, value);
  }

  // Columns are 1-based; the list is padded with nulls up to the column.
  public final void setValue(int column, Object value) {
    // Example: column 3 on an empty list adds three nulls, then sets index 2. Column 0 or less
    // gives a negative index and set throws.
    int index = column - 1;
    if (index >= pendingValues.size()) {
      for (int i = pendingValues.size(); i <= index; i++) {
        pendingValues.add(null);
      }
    }
    pendingValues.set(index, value);
  }
}
