/*
 * Immutable record of a frame count, x and y scale factors, an enabled flag, and start and end
 * times, all set once by the constructor.
 */
package app.launcher;

public final class FrameTiming {

	public final int frameCount;

	public final float scaleX;

	public final float scaleY;

	public final boolean enabled;

	public final long startTime;

	public final long endTime;

	public FrameTiming(int frameCount, float scaleX, float scaleY, boolean enabled, long startTime, long endTime) {
		this.frameCount = frameCount;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.enabled = enabled;
		this.startTime = startTime;
		this.endTime = endTime;
	}
}
