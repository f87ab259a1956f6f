/*
 * Declares one conversion from a service config to a SQLite open helper.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface Transformer {
    SupportSQLiteOpenHelper transform(ServiceConfig config);
}
