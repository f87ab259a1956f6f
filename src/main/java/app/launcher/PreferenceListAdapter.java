package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/**
 * The list of a settings screen state's rows (BasePreferenceScreen.createAdapter): the preferences of its
 * preference screen, then a row for each screen opened from it. A preference's tap goes to the preference;
 * a sub-screen's tap opens it as a new state (with this one to go back to), told to {@link #navigator}.
 */
public class PreferenceListAdapter extends RecyclerView.Adapter<IconItemViewHolder> {
    public final AdapterContext adapterContext;
    public final SettingsScreenState state;
    /** Told of the state a sub-screen's row opens; set by the presenter that shows this list. */
    public StateObserver navigator;

    public PreferenceListAdapter(AdapterContext adapterContext, SettingsScreenState state) {
        this.adapterContext = adapterContext;
        this.state = state;
    }

    @Override
    public int getItemCount() {
        PreferenceScreen screen = this.state.preferenceScreen;
        return screen.preferences.size() + screen.subScreens.size();
    }

    /** 1 for a switch row (a checkable preference, whose holder shows its state in a switch), else 0. */
    @Override
    public int getItemViewType(int position) {
        PreferenceScreen screen = this.state.preferenceScreen;
        return position < screen.preferences.size() && screen.preferences.get(position) instanceof CheckablePreference ? 1 : 0;
    }

    @Override
    public IconItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.preference_row, parent, false);
        if (viewType == 1) {
            // the switch shows the row's state; the row's tap changes it, so the switch takes no touches itself
            android.widget.Switch widget = new android.widget.Switch(parent.getContext());
            widget.setClickable(false);
            widget.setFocusable(false);
            ((ViewGroup) row.findViewById(R.id.map_widget_frame)).addView(widget);
        }
        return new IconItemViewHolder(row, viewType);
    }

    @Override
    public void onBindViewHolder(IconItemViewHolder holder, int position) {
        PreferenceScreen screen = this.state.preferenceScreen;
        int count = screen.preferences.size();
        if (position < count) {
            BasePreference preference = screen.preferences.get(position);
            preference.onBindView(holder);
            holder.itemView.setOnClickListener(v -> preference.onClick(holder));
            return;
        }
        PreferenceScreen subScreen = screen.subScreens.get(position - count);
        android.content.Context context = holder.itemView.getContext();
        holder.titleView.setText(subScreen.title != null ? subScreen.title
                : (subScreen.titleRes != -1 ? context.getText(subScreen.titleRes) : null));
        CharSequence summary = subScreen.summary != null ? subScreen.summary
                : (subScreen.summaryRes != -1 ? context.getText(subScreen.summaryRes) : null);
        holder.summaryView.setText(summary);
        holder.summaryView.setVisibility(summary != null ? View.VISIBLE : View.GONE);
        holder.iconView.setImageResource(subScreen.iconRes);
        holder.iconView.setVisibility(subScreen.collapseIcon ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> open(subScreen));
    }

    /** Opens {@code subScreen} as the next state: its group's screen where one has that key, else this one. */
    public void open(PreferenceScreen subScreen) {
        Object owner = this.state.screen;
        for (BasePreferenceScreen group : ((BasePreferenceScreen) owner).getGroups()) {
            if (group.screenKey.equals(subScreen.key)) {
                owner = group;
            }
        }
        if (this.navigator != null) {
            this.navigator.onStateChanged(new SettingsScreenState(owner, subScreen, this.state));
        }
    }
}
