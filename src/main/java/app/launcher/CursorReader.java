package app.launcher;

import android.database.Cursor;

import java.io.ByteArrayInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * A row reader for QueryHelper.queryEach (int-switch): kind 0 keeps the row's first column, a blob (a contact's
 * stored photo), as a stream in {@code target}.
 */
public final class CursorReader implements Function1<Cursor, Unit> {
    public final int kind;
    public final Ref.ObjectRef target;

    public CursorReader(int kind, Ref.ObjectRef target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Cursor cursor) {
        switch (this.kind) {
            case 0: {
                byte[] blob = cursor.isNull(0) ? null : cursor.getBlob(0);
                if (blob != null) {
                    this.target.element = new ByteArrayInputStream(blob);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("CursorReader kind " + this.kind);
        }
    }
}
