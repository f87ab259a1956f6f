package app.launcher;

import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

/** Gives the adapter of one java.sql type: 3 for java.sql.Date, 5 for Timestamp. */
public final class SqlTypeFactory implements AdapterFactory {
    public final int kind;

    public SqlTypeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ValueAdapter create(JsonMapper mapper, TypeToken typeToken) {
        switch (this.kind) {
            case 3:
                if (typeToken.getRawType() == java.sql.Date.class) {
                    return new SqlDateAdapter();
                }
                return null;
            default:
                if (typeToken.getRawType() != Timestamp.class) {
                    return null;
                }
                return new TimestampTypeAdapter(mapper.getAdapter(Date.class));
        }
    }
}
