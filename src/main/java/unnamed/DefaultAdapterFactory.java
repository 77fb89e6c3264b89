/*
 * Returns the one shared empty call adapter for any return type or call mode, unchecked-cast to R.
 */
package unnamed;

/**
 * 默认的 Adapter 工厂
 **/
public class DefaultAdapterFactory<R> implements AdapterFactory<R>{
    @Override
    public RequestAdapter<R> createCallAdapter(ReturnTypeInfo returnType, boolean isAsync) {
        return (RequestAdapter<R>) EmptyCallAdapter.INSTANCE;
    }
}
