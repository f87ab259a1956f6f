package app.launcher;

import android.content.Context;

/**
 * The services the icon assistant looks an icon pack's matching icons up with: what AssistantIconManager
 * hands, after the pack's own AppProvider, to the LabelRepository it builds for each lookup. SessionFactory2
 * builds it in the container from the bound similar-apps repository, label service, context and
 * custom-icon updater; the fields keep the names that AssistantIconManager reads them by.
 */
public final class FeatureConfig {
    /** The similar-apps repository (LabelRepository's resolver). */
    public final SimilarAppsRepository dataSource;
    /** The app search's label service (LabelRepository's fetcher). */
    public final LabelProvider resolver;
    /** The app's context (LabelRepository's context). */
    public final Context fetcher;
    /** The custom-icon store (LabelRepository's database). */
    public final Updater context;

    public FeatureConfig(SimilarAppsRepository similarApps, LabelProvider labels, Context context, Updater updater) {
        this.dataSource = similarApps;
        this.resolver = labels;
        this.fetcher = context;
        this.context = updater;
    }
}
