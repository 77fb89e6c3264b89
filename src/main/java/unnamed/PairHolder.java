/*
 * A mutable holder pairing a ResourceRegistry target with an untyped data object.
 */
package unnamed;

public final class PairHolder {

    public ResourceRegistry target;

    public Object data;
}
