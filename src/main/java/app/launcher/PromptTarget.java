package app.launcher;

/**
 * What the "set as default launcher" prompt's suppress step (PreferenceDialogStep kind 3) hands its
 * choice to: whether the box is checked, and whether the prompt is suppressed now (the
 * SUPPRESS_SET_LAUNCHER_PROMPT preference that LauncherPromptManager keeps).
 */
public interface PromptTarget {
    void applyPromptSuppression(boolean checked, boolean suppressed);
}
