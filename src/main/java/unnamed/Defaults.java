/*
 * Holds one shared DefaultsCompanion instance, built with a null argument.
 */
package unnamed;

public class Defaults {

    public static final DefaultsCompanion EMPTY = new DefaultsCompanion(null);

}
