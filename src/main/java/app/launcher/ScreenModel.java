package app.launcher;

/**
 * The look group's presenter sources, as the settings root hands them to LookPreferenceScreen (the first
 * commit passes its TextHolder here, so a TextHolder is one): where the look screen's title, summary, icon,
 * key, row taps, state and refreshes come from. LookPreferenceScreen.createPresenter hands them on to the
 * screen's presenter (LookScreenPresenter).
 */
public abstract class ScreenModel {
    public final Object titleSource;
    public final Object summarySource;
    public final Object iconSource;
    public final Object keySource;
    public final Object clickSource;
    public final Object stateSource;
    public final Object refreshSource;

    public ScreenModel(Object titleSource, Object summarySource, Object iconSource, Object keySource,
                       Object clickSource, Object stateSource, Object refreshSource) {
        this.titleSource = titleSource;
        this.summarySource = summarySource;
        this.iconSource = iconSource;
        this.keySource = keySource;
        this.clickSource = clickSource;
        this.stateSource = stateSource;
        this.refreshSource = refreshSource;
    }
}
