/*
 * Declares a store whose objects are added with put and read or removed by integer index.
 */
package unnamed;

public interface ObjectStore {

    <T> T getTyped(int index, Class<T> type);

    <T> T getTypedOrDefault(int index, Class<T> type);

    void remove(int index);

    void clear();

    <T> void put(T object);

}
