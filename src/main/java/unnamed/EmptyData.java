/*
 * BaseNetData subtype that adds no fields or parsing of its own.
 */
package unnamed;

public class EmptyData extends BaseNetData {
}
