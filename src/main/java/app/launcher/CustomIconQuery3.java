/*
 * Supplies one of four SQL statements against the CustomIcon table to the connection pool it
 * extends, chosen by the queryType fixed at construction.
 */
package app.launcher;

public final class CustomIconQuery3 extends ConnectionPool {
    public final int queryType;

    public CustomIconQuery3(AppDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String getSessionKey() {
        // Type 0 sets flag bit 2 on one id; types 1 and 2 delete an item's icons, with 2 also
        // matching launcher_ippn; any other value deletes icons that have flag bit 1 set and a
        // different launcher_ippn. Callers bind one, two, three and one argument respectively.
        switch (this.queryType) {
            case 0: return "UPDATE CustomIcon SET flags = flags | 2 WHERE id = (?)";
            case 1: return "DELETE FROM CustomIcon WHERE item_type = (?) AND item_id = (?) ";
            case 2: return "\n        DELETE FROM CustomIcon\n        WHERE item_type = (?)\n            AND item_id = (?)\n            AND launcher_ippn = (?)\n        ";
            default: return "\n        DELETE FROM CustomIcon\n        WHERE launcher_ippn != (?)\n            AND flags & 1 != 0\n        ";
        }
    }
}
