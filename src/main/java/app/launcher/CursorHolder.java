/*
 * Holds one publicly assignable database cursor reference, which starts out null.
 */
package app.launcher;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
