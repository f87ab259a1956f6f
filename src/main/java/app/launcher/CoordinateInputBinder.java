/*
 * Fills a dialog layout that has two input groups, one for latitude and one for longitude. When
 * invoked with the dialog holder and its host view, it finds both groups and gives each an arrow
 * icon and a helper label. Each field starts with a value formatted by the decimal format, taken
 * from the cached location or, when there is none, from fixed fallback numbers. Only the longitude
 * field gets a CoordinateTextWatcher, and that watcher is handed both fields, both layouts, the
 * location manager, the number format and the callback. Finally the binder focuses latitude, shows
 * the keyboard and installs a focus listener on the host.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class CoordinateInputBinder extends Lambda implements Function2 {
    public final Function2 $callback;
    public final CachedLocation $location;
    public final NumberFormat $numberFormat;
    public final WeatherLocationManager $textAssist;
    public final DecimalFormat $textWatcher;

    public CoordinateInputBinder(DecimalFormat decimalFormat, CachedLocation cachedLocation, WeatherLocationManager weatherLocationManager,
            NumberFormat numberFormat, Function2 callback) {
        super(2);
        this.$textWatcher = decimalFormat;
        this.$location = cachedLocation;
        this.$textAssist = weatherLocationManager;
        this.$numberFormat = numberFormat;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object dialogArg, Object hostArg) {
        DialogHolder dialog = (DialogHolder) dialogArg;
        View host = (View) hostArg;

        // Both groups use the same child ids, so each lookup must be scoped to its own group view;
        // searching the host directly would return the first matching child both times.
        View latitude = host.findViewById(R.id.text_input_view_group_1);
        View longitude = host.findViewById(R.id.text_input_view_group_2);
        EditText latitudeText = latitude.findViewById(R.id.edit_text);
        EditText longitudeText = longitude.findViewById(R.id.edit_text);
        TextInputLayout latitudeLayout = latitude.findViewById(R.id.edit_text_input_layout);
        TextInputLayout longitudeLayout = longitude.findViewById(R.id.edit_text_input_layout);

        Context latitudeContext = latitudeLayout.getContext();
        Drawable latitudeIcon = DrawableUtils.loadDrawable(latitudeContext, R.drawable.ic_ip_act_arrows_vertical);
        CharSequence latitudeHelper = dialog.context.getText(R.string.coordinates_latitude);
        Number latitudeValue;

        // The location is read once and reused for longitude, so both fields take the same branch:
        // both come from the cache, or both use fallbacks.
        CachedLocation location = this.$location;
        if (location != null) {
            latitudeValue = location.latitude;
        } else {
            // This fallback is still passed through the decimal format below, so it is displayed
            // the same way a cached value would be.
            latitudeValue = 43.08d;
        }
        String latitudeText_ = this.$textWatcher.format(latitudeValue);
        // 12290: signed decimal number input type
        ActivityLauncher2.showTextInput(latitudeLayout, latitudeText, latitudeText_, latitudeHelper, null,
                null, latitudeIcon, 12290, true, null, null, 5, 1584);

        Context longitudeContext = longitudeLayout.getContext();
        Drawable longitudeIcon = DrawableUtils.loadDrawable(longitudeContext, R.drawable.ic_ip_act_arrows_horizontal);
        CharSequence longitudeHelper = dialog.context.getText(R.string.coordinates_longitude);
        Number longitudeValue;
        if (location != null) {
            longitudeValue = location.longitude;
        } else {
            longitudeValue = -79.07d;
        }
        String longitudeText_ = this.$textWatcher.format(longitudeValue);
        // The text watcher is only attached here, but it holds both edit texts and both layouts,
        // so it is the one object that sees the whole pair after entry.
        ActivityLauncher2.showTextInput(longitudeLayout, longitudeText, longitudeText_, longitudeHelper, null,
                null, longitudeIcon, 12290, true, null,
                new CoordinateTextWatcher(dialog, this.$textAssist, this.$numberFormat, latitudeText, longitudeText,
                        latitudeLayout, longitudeLayout, this.$callback), 0, 2608);

        // The field must have focus before the keyboard is requested for it; 1 is
        // InputMethodManager.SHOW_IMPLICIT.
        latitudeText.requestFocus();
        // The dialog's host must be an ActivityHost, otherwise this cast throws
        // ClassCastException.
        ActivityHost dialogHost = (ActivityHost) dialog.host;
        dialogHost.getInputMethodManager().showSoftInput(latitudeText, 1);

        host.setOnFocusChangeListener(new FocusListener(0, dialog));

        return Unit.INSTANCE;
    }

}
