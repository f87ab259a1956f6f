package app.launcher;

import com.airbnb.lottie.value.Keyframe;

/**
 * The keyframes an animated value is read from: none, or a single keyframe. It tells the
 * animation where the keyframes start and end, and whether a value worked out for a given
 * progress can be reused.
 */
public interface SourceWrapper {
    /** The progress at which the current keyframe starts. */
    float getSourceValue();

    Keyframe getSource();

    /** True when the value cached for this progress is still good; else remembers the progress. */
    boolean updateValue(float progress);

    boolean isEmpty();

    /** Whether the value changes at this progress, so it must be worked out again. */
    boolean hasRemaining(float progress);

    /** The progress at which the keyframes end. */
    float getLimit();
}
