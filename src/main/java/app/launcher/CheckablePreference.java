/*
 * A boolean preference that keeps its checked state in SharedPreferences under its key. The state
 * is loaded by restoreState, toggled by onClick and changed through setChecked. Every accepted
 * change is published to RegistryCaches so that registered dependent preferences are notified. The
 * preference must be attached to a screen before setChecked or updateDependents is called, or they
 * throw.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;

public abstract class CheckablePreference extends BasePreference {
    /**
     * Used by restoreState when nothing is stored under the key, or when there are no
     * SharedPreferences.
     */
    public boolean defaultValue;
    public boolean checked;

    /**
     * -1 means there is no separate checked summary. Otherwise getSummary shows this text while
     * checked, and a click rebinds the whole view so that the summary text changes.
     */
    public int summaryResId = -1;

    /**
     * When set and it returns false for a new value, persistChecked drops the change: nothing is
     * stored, the state stays the same and nobody is notified.
     */
    public Validator validator;

    public CheckablePreference(String key) {
        super(key);
    }

    // Publishes the checked state and updates every preference that depends on this key.
    public final void updateDependents() {
        HashMap hashMap = RegistryCaches.byName;
        if ((screen != null ? 1 : 0) == 0)
            throw new IllegalStateException("Preference must be attached to a screen first".toString());
        PreferenceScreen prefScreen = this.screen;
        // The screen key is paired with the preference key, so the same key on two screens is
        // tracked separately.
        DependencyKey depKey = new DependencyKey(prefScreen.key, key);
        HashMap hashMap2 = RegistryCaches.byId;
        HashMap hashMap3 = RegistryCaches.byName;
        boolean z = (checked ^ false);
        Boolean valueOf = (z);
        // byId keeps the latest value for each key pair, and byName holds weak references to the
        // dependents registered under that pair.
        hashMap2.put(depKey, valueOf);
        Iterable<WeakReference> iterable = (LinkedList) hashMap3.get(depKey);
        if (iterable != null) {
            for (WeakReference wr : iterable) {
                // References already cleared by garbage collection return null; they are skipped
                // but stay in the list.
                BasePreference refDep = (BasePreference) wr.get();
                boolean z2 = refDep != null;
                if (!z2) {
                    continue;
                }
                refDep.dependencyState = z;
                refDep.notifyDependencyChanged();
            }
        }
    }

    public final void setChecked(boolean value) {
        if ((this.screen != null ? 1 : 0) == 0)
            throw new IllegalStateException("Setting the checked value before the preference was attached isn't supported. Consider using `defaultValue` instead.".toString());
        // Setting the value it already has does nothing, not even a dependents update.
        boolean z = checked != value;

        if (z)
            persistChecked(null, value);
    }

    public final void persistChecked(IconItemViewHolder holder, boolean value) {
        Validator validator = this.validator;
        // Continues when there is no validator or the validator accepts the value. For example, a
        // validator that rejects true leaves an unchecked preference unchecked when it is clicked.
        if ((validator != null && !validator.validate(value) ? 1 : 0) == 0) {
            SharedPreferences sharedPref = this.sharedPreferences;
            // Without SharedPreferences the new value lives only in memory and is lost on the next
            // restoreState.
            if (sharedPref != null) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean(this.key, value);
                editor.apply();
            }

            this.checked = value;
            // On a click the given holder is refreshed directly, and a full onBindView is used
            // when the summary text depends on the state. Without a holder, as from setChecked,
            // notifyDependencyChanged is called instead.
            if (holder != null) {
                if (summaryResId == -1)
                    updateView(holder);
                else
                    onBindView(holder);
            } else {
                this.notifyDependencyChanged();
            }

            this.updateDependents();
        }
    }

    @Override
    public void onClick(IconItemViewHolder holder) {
        persistChecked(holder, !this.checked);
    }

    @Override
    public final CharSequence getSummary(Context context) {
        // For example, checked with summaryResId set shows that resource; unchecked, or
        // summaryResId -1, falls back to the base summary.
        return (this.checked && summaryResId != -1) ? context.getResources().getText(this.summaryResId) : super.getSummary(context);
    }

    @Override
    public final void restoreState() {
        boolean def = this.defaultValue;
        SharedPreferences sharedPref = this.sharedPreferences;
        this.checked = sharedPref != null ? sharedPref.getBoolean(this.key, def) : def;

        this.updateDependents();
    }

    @Override
    public final void onBindView(IconItemViewHolder holder) {
        super.onBindView(holder);
        updateView(holder);
    }

    public final void updateView(IconItemViewHolder holder) {
        ImageView checkView = holder.iconView;
        if (checkView != null) {
            Drawable icon = checkView.getDrawable();
            // Giving a StateListDrawable either state_checked or an empty state set makes it
            // switch to the matching drawable.
            if (icon != null && icon instanceof StateListDrawable) {
                int[] state = new int[]{android.R.attr.state_checked};
                StateListDrawable stateListDrawable = (StateListDrawable) icon;
                if (this.checked) {
                } else {
                    state = new int[0];
                }
                stateListDrawable.setState(state);
            }
        }

        ((CompoundButton) holder.widgetChild).setChecked(this.checked);
    }
}
