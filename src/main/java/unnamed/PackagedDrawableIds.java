package unnamed;

/** Drawable resource ID constants. */
public final class PackagedDrawableIds {

  /** {@code 2131231333} */
  public static final int drawable_7f080265 = 2131231333;

  /** {@code 2131231336} */
  public static final int drawable_7f080268 = 2131231336;

  /** {@code 2131231021} */
  public static final int drawable_7f08012d = 2131231021;

  /** {@code 2131231334} */
  public static final int drawable_7f080266 = 2131231334;

  /** {@code 2131230794} */
  public static final int drawable_7f08004a = 2131230794;

  /** {@code 2131231335} */
  public static final int drawable_7f080267 = 2131231335;

  /** {@code 2131230954} */
  public static final int drawable_7f0800ea = 2131230954;

  /** {@code 2131231758} */
  public static final int drawable_7f08040e = 2131231758;

  /** {@code 2131231439} */
  public static final int drawable_7f0802cf = 2131231439;
}
