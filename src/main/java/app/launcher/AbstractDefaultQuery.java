/*
 * Base for queries that always pass null to the QueryBase constructor.
 */
package app.launcher;

public abstract class AbstractDefaultQuery extends QueryBase {

    protected AbstractDefaultQuery() {
        super(null);
    }

}
