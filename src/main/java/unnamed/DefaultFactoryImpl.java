/*
 * Concrete subclass of DefaultFactory that adds and overrides nothing.
 */
package unnamed;

public class DefaultFactoryImpl extends DefaultFactory {
}
