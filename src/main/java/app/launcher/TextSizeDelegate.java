package app.launcher;

/** Told by a {@link TextMeasureHelper} that its text's size changed (a font loaded), so it lays out again. */
public interface TextSizeDelegate {
    void onTextSizeChanged();
}
