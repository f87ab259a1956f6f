package app.launcher;

/**
 * A keyline of a carousel: where along the carousel an item sits ({@link #location}), where its center is
 * once offset ({@link #locationOffset}), how much of it is masked ({@link #mask}, 0 to 1) and its size after
 * masking.
 */
public final class CarouselItem {
    public final float location;
    public final float locationOffset;
    public final float mask;
    public final float maskedItemSize;

    public CarouselItem(float location, float locationOffset, float mask, float maskedItemSize) {
        this.location = location;
        this.locationOffset = locationOffset;
        this.mask = mask;
        this.maskedItemSize = maskedItemSize;
    }
}
