/*
 * Supplies a SqliteDatabase connection through its single acquireConnection method.
 */
package unnamed;

public interface ConnectionManager {
    SqliteDatabase acquireConnection();
}
