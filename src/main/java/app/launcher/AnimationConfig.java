/*
 * Fixed animation settings: three flags on, four retries, delay value of 2.
 */
package app.launcher;

public final class AnimationConfig {
    public final boolean useCache = true;
    public final boolean useDelay = true;
    public final boolean logEnabled = true;
    public final int retryCount = 4;
    public final int delayMillis = 2;
}
