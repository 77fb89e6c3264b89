/*
 * A final subclass of BaseContainer that adds no members.
 */
package unnamed;

public final class DefaultContainer
        extends BaseContainer {

}
