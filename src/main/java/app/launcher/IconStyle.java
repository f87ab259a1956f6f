package app.launcher;

/**
 * The stroke weight an Anycons renderer draws its glyphs with (W11 thinnest .. W17 boldest); the number is
 * the weight's value.
 */
public enum IconStyle {
    W11(11),
    W12(12),
    W15(15),
    W16(16),
    W17(17);

    public final int weight;

    IconStyle(int weight) {
        this.weight = weight;
    }
}
