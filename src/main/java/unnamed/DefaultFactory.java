/*
 * Creates a DefaultFactoryImpl on the first getInstance call and returns that same object
 * afterwards.
 */
package unnamed;

public abstract class DefaultFactory {

    public static DefaultFactory sInstance;

    public static DefaultFactory getInstance() {
        if (sInstance == null) {
            sInstance = new DefaultFactoryImpl();
        }
        return sInstance;
    }
}
