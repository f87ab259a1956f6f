package app.launcher;

/**
 * A purchase that needs the user's email address to be linked to (ThemeColorLambda kind 0: the
 * "please enter your email" prompt; its Continue button runs {@link PromptButtonAction} kind 5).
 */
public interface PurchaseFlow {
    /** Asks for the email address and goes on with the purchase once it is given. */
    void requestEmail();
}
