package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * One choice of a settings page whose rows exclude each other (the web search engine page, ThemeColorLambda
 * kind 9): it shows its title and icon, marked (activated) where it is the current choice; a tap hands its
 * {@link #id} to the page's {@link PreferenceScreenBuilder#onItemSelected} (a Function2: the page, the id).
 * It stores nothing itself: the page's handler does.
 */
public final class RadioPreference extends BasePreference {
    public final PreferenceScreenBuilder page;
    public final int id;
    public final TintedIconSpec iconSpec;
    public boolean checked;

    public RadioPreference(PreferenceScreenBuilder page, int id, TintedIconSpec iconSpec, boolean checked) {
        super(page.key + "_" + id);
        this.page = page;
        this.id = id;
        this.iconSpec = iconSpec;
        this.checked = checked;
    }

    @Override
    public void onClick(IconItemViewHolder holder) {
        Object handler = this.page.onItemSelected;
        if (handler instanceof Function2 && isEnabled()) {
            ((Function2) handler).invoke(this.page, this.id);
        }
    }

    @Override
    public void restoreState() {
        // The choice is the page's: there is no value of its own to read back.
    }

    @Override
    public void onBindView(IconItemViewHolder holder) {
        super.onBindView(holder);
        if (holder.iconView != null && this.iconSpec != null) {
            holder.iconView.setImageDrawable(this.iconSpec.load(holder.itemView.getContext()));
        }
        holder.itemView.setActivated(this.checked);
    }
}
