/*
 * Immutable holder for one SQL statement string, kept as given.
 */
package unnamed;

public class SqlQuery {
    public final String sql;

    public SqlQuery(String sql) {
        this.sql = sql;
    }
}
