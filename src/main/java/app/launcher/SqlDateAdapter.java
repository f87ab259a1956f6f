/*
 * Reads JSON values into java.sql.Date by parsing text with a month-day-year formatter in the
 * default locale, and returns null for a JSON null.
 */
package app.launcher;

import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends ValueAdapter {
    public static final SqlTypeFactory FACTORY = new SqlTypeFactory(3);
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonReader jsonReader) {
        java.sql.Date date;
        // SimpleDateFormat is not thread-safe, so peeking and parsing are serialized on this
        // adapter instance.
        synchronized (this) {
            // 9 marks a JSON null
            if (jsonReader.peekType() == 9) {
                jsonReader.consumeNull();
                date = null;
            } else {
                try {
                    date = new java.sql.Date(this.format.parse(jsonReader.nextText()).getTime());
                } catch (ParseException e) {
                    // Parse failures surface as Gson's JsonSyntaxException, which wraps the
                    // ParseException.
                    throw new JsonSyntaxException(e);
                }
            }
        }
        return date;
    }
}
