package unnamed;

/**
 * These values must match the attribute IDs in the compiled resources.
 */
public final class AttrIds {
    public static final int attrPrimary = 2130968578;
    public static final int attrSecondary = 2130968579;
}
