package app.launcher;

import dralalio.launcher.R;

/**
 * The home screen clock's styles: each is stored under "dralalio.launcher.key.CLOCK_STYLE" as its
 * serialized value and draws the clock in its font resource at its scale; the default style has no
 * font of its own and uses the font set's clock font.
 */
public enum ClockStyle {
    DEFAULT(0, null, 1.0f),
    LIGHT(1, R.font.josefin_sans_light, 1.0f),
    REGULAR(2, R.font.josefin_sans_regular, 1.0f),
    BOLD(3, R.font.josefin_sans_bold, 0.9f),
    WORK_SANS(4, R.font.work_sans, 0.9f);

    public final int id;
    public final Integer resId;
    public final float scale;

    ClockStyle(int id, Integer resId, float scale) {
        this.id = id;
        this.resId = resId;
        this.scale = scale;
    }

    public Integer getSerializedValue() {
        return id;
    }
}
