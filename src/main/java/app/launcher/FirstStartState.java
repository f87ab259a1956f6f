package app.launcher;

/**
 * The first-start screen's state as {@link FirstStartDialog} reads it from its presenter (LauncherSettingsModel):
 * whether the terms were accepted, and {@link #termsLiveData}, which the screen observes and which turns true
 * once they are.
 */
public abstract class FirstStartState extends BasePresenter {
    public final SectionLiveData termsLiveData = new SectionLiveData(Boolean.FALSE);
    public boolean termsAccepted;

    /** The user accepted the terms (the screen's positive button): the screen is told through {@link #termsLiveData}. */
    public final void acceptTerms() {
        this.termsAccepted = true;
        this.termsLiveData.setValue(Boolean.TRUE);
    }
}
