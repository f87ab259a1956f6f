package app.launcher;

/**
 * What a {@link ComponentHolder} keeps: its part that does the holder's work, the loader (AdLoader) that registers
 * the listeners of the window's layout reports (ActivityComponentJob reads it through the holder).
 */
public interface Component {
}
