package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * The scratch space in which the icon loader measures how much of an icon's square its opaque part
 * covers (IconLoader3.computeScale): an alpha-only bitmap of {@link #size} square with its canvas, the
 * bytes its pixels are copied to, and per row the first ({@link #left}) and last ({@link #right}) opaque
 * column, -1 for a row with none.
 */
public final class PixelBuffer {
    public final int size;
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final byte[] pixels;
    public final float[] left;
    public final float[] right;

    public PixelBuffer(int size) {
        this.size = size;
        this.bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8);
        this.canvas = new Canvas(this.bitmap);
        this.pixels = new byte[size * size];
        this.left = new float[size];
        this.right = new float[size];
    }

    /**
     * Replaces the rows {@code top} to {@code bottom} of one edge of the opaque part by the edge of its
     * convex hull: {@code direction} 1 for the left edge (the hull bulges to smaller columns), -1 for the
     * right one. Rows without an opaque pixel (-1) are skipped as corners and get the hull's column too.
     */
    public static void fill(int direction, int top, int bottom, float[] columns) {
        int[] hull = new int[bottom - top + 1];
        int count = 0;
        for (int row = top; row <= bottom; row++) {
            if (columns[row] <= -1f) {
                continue;
            }
            while (count >= 2) {
                int a = hull[count - 2];
                int b = hull[count - 1];
                float turn = (b - a) * (columns[row] - columns[a]) - (columns[b] - columns[a]) * (row - a);
                if (direction * turn > 0f) {
                    break;
                }
                count--;
            }
            hull[count++] = row;
        }
        for (int i = 0; i + 1 < count; i++) {
            int from = hull[i];
            int to = hull[i + 1];
            float slope = (columns[to] - columns[from]) / (to - from);
            for (int row = from + 1; row < to; row++) {
                columns[row] = columns[from] + slope * (row - from);
            }
        }
    }
}
