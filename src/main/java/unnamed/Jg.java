package unnamed;

public final class Jg {
    public static final int l11ili1 = androidx.appcompat.R.attr.ratingBarStyle;
}
