package app.launcher;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The widget picker's row of one app that has widgets (AppUsageRankingJob makes them): the app's name; a tap
 * ({@link #onClick}) opens or closes the app's widget previews below it. {@link #label} names the suggested
 * apps' group (null for the list of all apps), {@link #previewScale} scales the previews' heights.
 */
public final class WidgetItem extends AlarmIcon implements Comparable<WidgetItem> {
    public final SuspendFunction1 onClick;
    public final IconRequest app;
    public final UserHandle2 icon;
    public final List<WidgetOption> options;
    public final CharSequence label;
    public final PricingConstants previewScale;
    /** The section the picker files the row under (its group's header), DEFAULT for none. */
    public ComparableKey2 section = ComparableKey2.DEFAULT;

    public WidgetItem(SuspendFunction1 onClick, IconRequest app, List options, CharSequence label, PricingConstants previewScale) {
        super(51);
        this.onClick = onClick;
        this.app = app;
        this.icon = app.owner;
        this.options = options;
        this.label = label;
        this.previewScale = previewScale;
    }

    @Override
    public void isAttached(TileViewHolder holder) {
        ((SectionHeaderViewHolder) holder).titleView.setText(this.app.label);
    }

    @Override
    public void onItemClick(MarkerTwo params, TileViewHolder holder, View view) {
        this.onClick.invoke(this);
    }

    @Override
    public ComparableKey2 getKey() {
        return this.section;
    }

    @Override
    public int compareTo(WidgetItem other) {
        return this.app.label.compareToIgnoreCase(other.app.label);
    }

    /** The previews of the app's widgets, filed under the row's section: a tap on one adds its widget (kind 15). */
    public final List<WidgetPreviewBinder> previews(WidgetSuggestionSection page) {
        SuspendFunction1 add = new AppUsagePredictionSection$$ExternalSyntheticLambda5(15, page);
        ArrayList<WidgetPreviewBinder> previews = new ArrayList<>(this.options.size());
        for (WidgetOption option : this.options) {
            previews.add(new WidgetPreviewBinder(option, add, this.section, this.previewScale));
        }
        return previews;
    }
}
