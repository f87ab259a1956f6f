package app.launcher;

/** The user's premium (paid) state, as the billing state reports it. */
public interface PremiumStatus {
    /** Whether the user owns premium. */
    boolean isPremium();

    /** Whether a premium purchase is active now. */
    boolean isActive();

    /** Whether the premium features are withheld from the user (premium isn't held): the screens that edit them are read-only. */
    boolean isHidden();
}
