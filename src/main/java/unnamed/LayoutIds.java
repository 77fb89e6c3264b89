package unnamed;

public final class LayoutIds {
    /**
     * Fixed layout resource id; it must match the packaged resources.
     */
    public static final int contentLayout = 2130903854;
}
