/*
 * Enum with two constants, DAY and YEAR, carrying no fields or behavior.
 */
package unnamed;

public enum Period {

    DAY, YEAR
}
