package unnamed;

/** A query with no bound values, run through WorkDatabase.query like any SqlQuery. */
public final class RawQuery extends SqlQuery {
    public RawQuery(String sql, byte kind) {
        this.sql = sql;
        this.args = new Object[0];
    }
}
