package unnamed;

/**
 * Pairs a handles check on model F with building its load data.
 */
public abstract class ModelLoader2<F>  {

    public abstract boolean handles(F model);

    public abstract kotlin.coroutines.Continuation<kotlin.Unit>[] buildLoadData(F model);
}
