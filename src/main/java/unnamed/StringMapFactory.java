package unnamed;

/**
 * A shared singleton. Each create call returns a new empty map, never a shared one.
 */
public final class StringMapFactory extends LambdaBase<BaseMap<String, BarConfig>> implements Callback2<BaseMap<String, BarConfig>> {
    public static final StringMapFactory INSTANCE = new StringMapFactory();

    public StringMapFactory() {
        super(0);
    }

    @Override
    public final BaseMap<String, BarConfig> create() {
        return new BaseMap<>();
    }
}
