/*
 * Empty interface that lets ClassRefImpl carry a Java Class behind a common type.
 */
package unnamed;

public interface ClassRef {
}
