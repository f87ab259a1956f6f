/*
 * Function that takes a SupportSQLiteDatabase, drops the index on the NShortcutEntity shortcut_id
 * column and returns Unit.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DropShortcutIndexFunction extends LambdaBase implements Function1 {
    public static final DropShortcutIndexFunction INSTANCE = new DropShortcutIndexFunction();

    public DropShortcutIndexFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((SupportSQLiteDatabase) obj).execSQL("DROP INDEX index_NShortcutEntity_shortcut_id");
        return Unit.INSTANCE;
    }
}
