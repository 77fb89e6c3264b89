package unnamed;

public final class SharedObjectProvider extends LambdaBase<SharedObject> implements Callback2<SharedObject> {
    /**
     * Stateless singleton; each get() call asks the factory again.
     */
    public static final SharedObjectProvider instance = new SharedObjectProvider();
    public SharedObjectProvider() {
        super(0);
    }
    @Override
    public final SharedObject get() {
        return SharedObjectFactory.create();
    }
}
