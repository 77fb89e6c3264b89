/*
 * Abstraction over a database's three transaction calls: begin, mark successful, end.
 */
package unnamed;

public interface SqliteDatabase {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
