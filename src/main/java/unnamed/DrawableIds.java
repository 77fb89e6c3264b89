package unnamed;

/**
 * Constant resource ids; values must match the packaged resources.
 */
public final class DrawableIds {

    public static final int ID_7F070188 = 2131165576;
    public static final int ID_7F070187 = 2131165575;
    public static final int ID_7F070166 = 2131165542;
    public static final int ID_7F070181 = 2131165569;
}
