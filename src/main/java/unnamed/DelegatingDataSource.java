package unnamed;

import java.io.FileNotFoundException;

/**
 * A {@link DataSource} that passes opening and length queries to another source and reports
 * its own {@link MediaType}.
 */
public class DelegatingDataSource extends DataSource {

  /**
   * Opening and length queries go to the delegate.
   */
  public final DataSource delegate;
  public final MediaType mediaType;

  /**
   * Constructor to create a new instance of {@link DelegatingDataSource}
   * @param delegate delegate {@link DataSource} through which data will be delivered
   * @param type the {@link MediaType} returned by {@link #getMediaType()}
   */
  public DelegatingDataSource(DataSource delegate, MediaType type) {
    this.delegate = delegate;
    this.mediaType = type;
  }

  @Override
  public void open(DataSpec dataSpec) throws FileNotFoundException {
    delegate.open(dataSpec);
  }

  @Override
  public long getLength() throws FileNotFoundException {
    return delegate.getLength();
  }

  @Override
  public MediaType getMediaType() {
    // The media type is always this object's own, whatever the delegate would report.
    return this.mediaType;
  }
}
