package app.launcher;

import java.io.Serializable;

/**
 * A double that a coroutine advances and reads back between steps (Kotlin's captured `var`): the clock
 * preview's sweep angle, in radians, which WidgetAnimationCoroutine turns a step at a time.
 */
public final class ClockAngle implements Serializable
{
    public double value;

    @Override
    public final String toString()
    {
        return String.valueOf(value);
    }
}
