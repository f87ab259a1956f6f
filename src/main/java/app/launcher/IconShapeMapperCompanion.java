package app.launcher;

/** IconShapeMapper's companion: the name of an icon shape value. */
public final class IconShapeMapperCompanion {

    /** The string resource naming the icon shape (1 system, 2 circle, 3 squircle, 4 rounded square). */
    public final int iconShapeNameRes(int value) {
        return IconShapeMapper.iconShapeNameRes(value);
    }
}
