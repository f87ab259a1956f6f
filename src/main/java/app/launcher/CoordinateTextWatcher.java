package app.launcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;
import java.text.ParseException;

import kotlin.jvm.functions.Function2;

import dralalio.launcher.R;

/**
 * Checks the latitude and longitude fields of the weather-location dialog as the user types (an
 * error under a field whose number can't be read or is out of range), and on the keyboard's done
 * action hands both texts to the callback and closes the dialog when both are valid.
 */
public final class CoordinateTextWatcher implements TextWatcher, TextView.OnEditorActionListener {
    public final BaseDialogHolder dialog;
    public final WeatherLocationManager manager;
    public final NumberFormat numberFormat;
    public final EditText latitudeText;
    public final EditText longitudeText;
    public final TextInputLayout latitudeLayout;
    public final TextInputLayout longitudeLayout;
    public final Function2 callback;

    public CoordinateTextWatcher(BaseDialogHolder dialog, WeatherLocationManager manager, NumberFormat numberFormat,
                                 EditText latitudeText, EditText longitudeText,
                                 TextInputLayout latitudeLayout, TextInputLayout longitudeLayout, Function2 callback) {
        this.dialog = dialog;
        this.manager = manager;
        this.numberFormat = numberFormat;
        this.latitudeText = latitudeText;
        this.longitudeText = longitudeText;
        this.latitudeLayout = latitudeLayout;
        this.longitudeLayout = longitudeLayout;
        this.callback = callback;
        latitudeText.addTextChangedListener(this);
        longitudeText.addTextChangedListener(this);
        longitudeText.setOnEditorActionListener(this);
    }

    private Double parse(CharSequence text, double limit) {
        try {
            Number number = this.numberFormat.parse(text.toString().trim());
            if (number == null) {
                return null;
            }
            double value = number.doubleValue();
            return (value >= -limit && value <= limit) ? value : null;
        } catch (ParseException e) {
            return null;
        }
    }

    /** Shows or clears the two fields' errors; true when both hold valid coordinates. */
    public final boolean validate() {
        boolean latitudeValid = parse(this.latitudeText.getText(), 90.0) != null;
        boolean longitudeValid = parse(this.longitudeText.getText(), 180.0) != null;
        CharSequence error = this.latitudeLayout.getContext().getText(R.string.error_unknown);
        this.latitudeLayout.setError(latitudeValid || this.latitudeText.length() == 0 ? null : error);
        this.longitudeLayout.setError(longitudeValid || this.longitudeText.length() == 0 ? null : error);
        return latitudeValid && longitudeValid;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        validate();
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (!validate()) {
            return true;
        }
        this.callback.invoke(this.latitudeText.getText().toString(), this.longitudeText.getText().toString());
        this.dialog.close();
        return true;
    }
}
