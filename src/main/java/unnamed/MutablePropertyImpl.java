/*
 * Implements MutablePropertyRef and declares no members or behaviour of its own.
 */
package unnamed;

public class MutablePropertyImpl implements MutablePropertyRef {
}
