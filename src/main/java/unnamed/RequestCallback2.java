package unnamed;

/**
 * Gets either the load failure or the ready resource, with model and target.
 */
public interface RequestCallback2<R> {
    boolean onException(LoadFailure exception, Object model, LoadTarget<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, LoadTarget<R> target,
            ResourceOrigin dataSource, boolean isFirstResource);
}
