package app.launcher;

/**
 * What a list row hears of the image its {@link LoadRequestBuilder} request loads (coil's request listener
 * under the launcher's names): {@link #onCreate()} as the request starts, {@link #onDraw} with the loaded
 * drawable, {@link #onStart()} where it fails (the row shows it can't load), {@link #onStop()} where it is
 * cancelled.
 */
public interface DrawableTaskListener {
    void onCreate();

    void onDraw(DrawableResult result);

    void onStart();

    void onStop();
}
