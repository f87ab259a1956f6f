package app.launcher;

/** The screen's density (pixels to a dp), which the widget picker scales the providers' sizes by. */
public final class ScreenDensity implements PricingConstants {
    public final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }
}
