/*
 * Interface with a single no-argument release method.
 */
package unnamed;

public interface ReleaseHandle {
    void release();
}
