package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A settings screen: its key, the preferences shown on it in order, and the list adapter that shows them
 * (set by whoever displays the screen), which a preference asks to show its row again.
 */
public final class PreferenceScreen {
    public final String key;
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final ArrayList<BasePreference> preferences = new ArrayList<>();
    public RecyclerView.Adapter adapter;

    public PreferenceScreen(String key, Context context, SharedPreferences sharedPreferences) {
        this.key = key;
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    public final String getString(int resId) {
        return this.context.getString(resId);
    }

    /** Puts {@code preference} on this screen, reads its stored value and links it to the preference it depends on. */
    public final void add(BasePreference preference) {
        preference.screen = this;
        preference.sharedPreferences = this.sharedPreferences;
        this.preferences.add(preference);
        RegistryCaches.register(preference);
        preference.restoreState();
    }

    /** Has the row of {@code preference} shown again. */
    public final void requestRebind(BasePreference preference) {
        int index = this.preferences.indexOf(preference);
        if (this.adapter != null && index >= 0) {
            this.adapter.notifyItemChanged(index);
        }
    }

    /** How the screen shows as a row on the screen it opens from: its title, summary and icon. */
    public CharSequence title;
    public int titleRes = -1;
    public CharSequence summary;
    public int summaryRes = -1;
    public int iconRes;
    /** Whether the icons of its rows are centred in their space, and whether its own icon is left out of its row. */
    public boolean centerIcon = true;
    public boolean collapseIcon;
    /** The screens opened from rows of this one, in order. */
    public final ArrayList<PreferenceScreen> subScreens = new ArrayList<>();
}
