package unnamed;

/**
 * <p>Holds a single resource ID.</p>
 *
 */
public final class ResIds {

  /**
   * The only constant here, held as a compile-time int literal.
   */
  public static final int RES_ID = 2131231742;

    public static final int appName = R.string.app_name;
}
