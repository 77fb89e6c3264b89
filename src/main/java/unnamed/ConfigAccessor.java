package unnamed;

public final class ConfigAccessor {

    public ConfigAccessor() {}

    public ConfigAccessor(ConstructorMarker marker) {
        this();
    }

    /**
     * Goes through the holder on every call; nothing is cached here.
     */
    public final StatusBarStore getConfig() {
        return ConfigHolder.instance.getValue();
    }
}
