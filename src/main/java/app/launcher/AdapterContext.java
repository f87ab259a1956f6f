package app.launcher;

/**
 * What a settings screen's list adapter is made for (BasePreferenceScreen.createAdapter), handed on to the
 * adapter as it is.
 */
public interface AdapterContext {
}
