/*
 * Marker interface: a child attachment adds nothing beyond the dispose method it inherits from
 * Disposable.
 */
package unnamed;

public interface ChildAttachment extends Disposable {
}
