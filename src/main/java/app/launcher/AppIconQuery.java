package app.launcher;

public final class AppIconQuery  extends MenuWrapper {
    public final int queryType;

    public AppIconQuery(AppDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    // Type 0 updates one app's icon; any other type clears the App table.
    @Override
    public final String getSessionKey() {
        switch(this.queryType) {
            case 0:
                return "\n        UPDATE App\n        SET icon = (?)\n        WHERE id = (?)\n        ";
            default:
                return "DELETE FROM App";
        }
    }
}
