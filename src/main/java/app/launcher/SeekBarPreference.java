package app.launcher;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

/**
 * A settings slider (ModernAndroidPreferences' SeekBarPreference): a whole value from {@link #minValue} to
 * {@link #maxValue} in steps of {@link #step}, shown beside the title through {@link #valueFormatter} and
 * stored under the preference's key when the user lets go; {@link #valueChanged} then hears the new value.
 * The settings have one slider, the icon size (LookPreferenceScreen), so a slider made without a key
 * stores the icon size percentage.
 */
public final class SeekBarPreference extends BasePreference {
    public int minValue;
    public int maxValue = 100;
    public int step = 1;
    public int defaultValue;
    public ValueFormatter valueFormatter = ValueFormatter.DEFAULT;
    /** Told the new value (an Integer) each time the user lets go of the slider. */
    public Function1 valueChanged;
    /** The value shown and stored. */
    public int value;

    public SeekBarPreference() {
        this("dralalio.launcher.key.ICON_SIZE_PERCENTAGE");
    }

    public SeekBarPreference(String key) {
        super(key);
    }

    @Override
    public void onClick(IconItemViewHolder holder) {
        // The slider takes the touches; a tap on the row itself changes nothing.
    }

    @Override
    public void restoreState() {
        SharedPreferences prefs = this.sharedPreferences;
        this.value = prefs != null ? prefs.getInt(this.key, this.defaultValue) : this.defaultValue;
    }

    @Override
    public CharSequence getSummary(android.content.Context context) {
        return this.valueFormatter.format(this.value);
    }

    @Override
    public void onBindView(final IconItemViewHolder holder) {
        super.onBindView(holder);
        ViewGroup frame = holder.widgetFrame;
        if (frame == null) {
            return;
        }
        SeekBar seekBar;
        if (frame.getChildCount() == 1 && frame.getChildAt(0) instanceof SeekBar) {
            seekBar = (SeekBar) frame.getChildAt(0);
        } else {
            frame.removeAllViews();
            seekBar = new SeekBar(frame.getContext());
            seekBar.setMinimumWidth(frame.getResources().getDisplayMetrics().widthPixels / 3);
            frame.addView(seekBar);
        }
        seekBar.setOnSeekBarChangeListener(null);
        seekBar.setMax((this.maxValue - this.minValue) / this.step);
        seekBar.setProgress((this.value - this.minValue) / this.step);
        seekBar.setEnabled(isEnabled());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && holder.summaryView != null) {
                    holder.summaryView.setText(valueFormatter.format(minValue + progress * step));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                setValue(minValue + bar.getProgress() * step);
            }
        });
    }

    /** Makes {@code newValue} the slider's value: stores it and tells {@link #valueChanged}. */
    public final void setValue(int newValue) {
        if (newValue == this.value) {
            return;
        }
        this.value = newValue;
        SharedPreferences prefs = this.sharedPreferences;
        if (prefs != null) {
            prefs.edit().putInt(this.key, newValue).apply();
        }
        Function1 listener = this.valueChanged;
        if (listener != null) {
            listener.invoke(Integer.valueOf(newValue));
        }
        notifyDependencyChanged();
    }
}
