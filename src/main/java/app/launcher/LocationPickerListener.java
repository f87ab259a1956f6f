package app.launcher;

import android.widget.EditText;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

/**
 * The submit of the "fixed weather location" dialog's text field (LayoutCallbackTask's last case): given
 * the sheet, the field's layout and its edit text, it keeps the entered place (trimmed) in {@link #result}
 * for the weather location manager that showed the dialog to look up, and answers whether the dialog
 * closes: only once something was entered. {@code kind} is its case in the first commit's shared lambda.
 */
public final class LocationPickerListener implements Function3<Object, Object, Object, Object> {
    public final Ref.ObjectRef result;
    public final int kind;
    public final WeatherLocationManager manager;

    public LocationPickerListener(Ref.ObjectRef result, int kind, WeatherLocationManager manager) {
        this.result = result;
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object sheet, Object layout, Object editText) {
        String query = ((EditText) editText).getText().toString().trim();
        if (query.isEmpty()) {
            return Boolean.FALSE;
        }
        this.result.element = query;
        return Boolean.TRUE;
    }
}
