package app.launcher;

/** Holds the wrapper of the database an open helper opened last, so that it is made once per database. */
public final class DatabaseRefHolder {
    public ActionContext database;

    public DatabaseRefHolder(ActionContext database) {
        this.database = database;
    }
}
