package app.launcher;

/**
 * What asks the user's consent before a feature that sends data (app categorization) is turned on: the
 * consent sheet's continue button marks the request answered, so that it is not asked again.
 */
public interface ConsentController {

    /** Marks the consent request answered (true) or open again (false). */
    void setDismissed(boolean dismissed);
}
