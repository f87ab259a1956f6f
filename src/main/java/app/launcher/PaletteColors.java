package app.launcher;

import android.app.WallpaperColors;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The main colours of an image, most frequent first, with WallpaperColors-style hints: works on a
 * copy scaled down to at most {@link #MAX_AREA} pixels, counting colours in 4-bit-per-channel buckets.
 */
public final class PaletteColors {
    public static final int MAX_AREA = 112 * 112;
    public final ArrayList<Integer> colors;
    public final int colorHints;

    public PaletteColors(ArrayList<Integer> colors, int colorHints) {
        this.colors = colors;
        this.colorHints = colorHints;
    }

    /** A size of the same aspect ratio whose area is at most {@link #MAX_AREA}. */
    public static Size scaledSize(int width, int height) {
        int area = width * height;
        if (area <= MAX_AREA) {
            return new Size(width, height);
        }
        double scale = Math.sqrt(MAX_AREA / (double) area);
        return new Size(Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)));
    }

    public static PaletteColors fromBitmap(Bitmap bitmap) {
        Size size = scaledSize(bitmap.getWidth(), bitmap.getHeight());
        Bitmap scaled = bitmap;
        if (size.getWidth() != bitmap.getWidth() || size.getHeight() != bitmap.getHeight()) {
            scaled = Bitmap.createScaledBitmap(bitmap, size.getWidth(), size.getHeight(), true);
        }
        int width = scaled.getWidth();
        int height = scaled.getHeight();
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        if (scaled != bitmap) {
            scaled.recycle();
        }
        int[] counts = new int[4096];
        long[] sumR = new long[4096];
        long[] sumG = new long[4096];
        long[] sumB = new long[4096];
        double luminanceSum = 0.0d;
        int opaquePixels = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) < 128) {
                continue;
            }
            int r = Color.red(pixel);
            int g = Color.green(pixel);
            int b = Color.blue(pixel);
            int bucket = ((r >> 4) << 8) | ((g >> 4) << 4) | (b >> 4);
            counts[bucket]++;
            sumR[bucket] += r;
            sumG[bucket] += g;
            sumB[bucket] += b;
            luminanceSum += ColorUtils.calculateLuminance(pixel | 0xff000000);
            opaquePixels++;
        }
        ArrayList<Integer> colors = new ArrayList<>();
        if (opaquePixels == 0) {
            colors.add(Color.BLACK);
            return new PaletteColors(colors, 0);
        }
        Integer[] order = new Integer[4096];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        Arrays.sort(order, (a, c) -> Integer.compare(counts[c], counts[a]));
        for (Integer bucket : order) {
            int count = counts[bucket];
            if (count == 0 || colors.size() == 3) {
                break;
            }
            int color = Color.rgb((int) (sumR[bucket] / count), (int) (sumG[bucket] / count), (int) (sumB[bucket] / count));
            boolean distinct = true;
            for (Integer chosen : colors) {
                if (colorDistance(chosen, color) < 48) {
                    distinct = false;
                    break;
                }
            }
            if (distinct) {
                colors.add(color);
            }
        }
        double meanLuminance = luminanceSum / opaquePixels;
        int hints = 0;
        if (meanLuminance > 0.45d) {
            hints |= WallpaperColors.HINT_SUPPORTS_DARK_TEXT;
        }
        if (meanLuminance < 0.25d) {
            hints |= WallpaperColors.HINT_SUPPORTS_DARK_THEME;
        }
        return new PaletteColors(colors, hints);
    }

    private static int colorDistance(int first, int second) {
        return Math.abs(Color.red(first) - Color.red(second)) + Math.abs(Color.green(first) - Color.green(second))
                + Math.abs(Color.blue(first) - Color.blue(second));
    }
}
