package unnamed;

/**
 * <p>Holds two resource IDs.</p>
 *
 */
public final class ResIds {

  /**
   * Held as a compile-time int literal.
   */
  public static final int RES_ID = 2131231742;

    public static final int appName = R.string.app_name;
}
