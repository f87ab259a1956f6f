/*
 * Builds a wallpaper color palette for a PaletteRequest and records which wallpaper and reference
 * color it was built for. It returns null at once unless the request is forced, the wallpaper id
 * or reference color changed, or the id is -1. On Material You builds it first uses platform
 * WallpaperColors. Otherwise, or when those are missing or denied, it samples colors from the
 * wallpaper image, a live wallpaper's thumbnail or the current Muzei artwork. Each color is forced
 * to full opacity; on success the ids are saved to preferences and a PaletteUpdate is returned.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import android.app.WallpaperColors;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Size;

import dralalio.launcher.theming.WallpaperColorPalette;

import java.io.InputStream;
import java.util.ArrayList;

public final class WallpaperPaletteLoader extends SuspendLambda2 implements SuspendFunction22 {
    public final PaletteRequest state;

    public WallpaperPaletteLoader(PaletteRequest paletteRequest, Continuation2 continuation2) {
        super(2, continuation2);
        this.state = paletteRequest;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new WallpaperPaletteLoader(this.state, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        // Binds a fresh loader to the given continuation and runs it at once with Unit; the scope
        // argument is not used by create.
        return ((WallpaperPaletteLoader) create(coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result.
        ResultKt.throwOnFailure(result);
        final PaletteRequest paletteRequest = this.state;
        boolean forced = paletteRequest.forced;
        int lastReferenceColor = paletteRequest.lastReferenceColor;
        int savedWallpaperId = paletteRequest.savedWallpaperId;
        int referenceColor = paletteRequest.referenceColor;
        int wallpaperId = paletteRequest.wallpaperId;
        // Nothing to do when neither the wallpaper nor the reference color changed
        final boolean changed = forced || wallpaperId != savedWallpaperId || wallpaperId == -1 || lastReferenceColor != referenceColor;
        if (!changed) {
            return null;
        }
        WallpaperManager manager = paletteRequest.manager;
        WallpaperColorPalette wallpaperPalette = null;
        if (BuildFlags.isMaterialYou) {
            WallpaperColors wallpaperColors = paletteRequest.colors;
            try {
                if (wallpaperColors == null) {
                    // Colors carried by the request take priority; the manager is queried only
                    // when they are null.
                    wallpaperColors = WallpaperColorsCompat.getWallpaperColors(manager);
                }
                if (wallpaperColors != null) {
                    // Masking with 16777215 and then setting 0xFF000000 keeps the RGB bits and
                    // forces full alpha, so 0x80336699 becomes 0xFF336699.
                    final int primaryColor = LauncherAppsUtils.toArgb(wallpaperColors.getPrimaryColor()) & 16777215 | 0xFF000000;
                    Color secondaryColor = WallpaperColorsCompat.getSecondaryColor(wallpaperColors);
                    Integer secondaryArgb = secondaryColor == null ? null : Integer.valueOf(LauncherAppsUtils.toArgb(secondaryColor) & 16777215 | 0xFF000000);
                    Color tertiaryColor = wallpaperColors.getTertiaryColor();
                    Integer tertiaryArgb = tertiaryColor == null ? null : Integer.valueOf(LauncherAppsUtils.toArgb(tertiaryColor) & 16777215 | 0xFF000000);
                    int hints;
                    try {
                        // Hints fall back to 0 after the failure is logged, so a palette is still
                        // built.
                        hints = PlatformApi.getColorHints(wallpaperColors);
                    } catch (Exception e) {
                        AnalyticsLogger.logException(e, "getColorHints not available");
                        hints = 0;
                    }
                    wallpaperPalette = new WallpaperColorPalette(primaryColor, secondaryArgb, tertiaryArgb, hints);
                }
            } catch (SecurityException e2) {
                ErrorLogger.report(e2);
                wallpaperPalette = null;
            }
        }
        if (wallpaperPalette == null) {
            // Fall back to sampling the wallpaper image itself
            WallpaperInfo wallpaperInfo = manager.getWallpaperInfo();
            Drawable wallpaperDrawable;
            // For a static wallpaper on Material You builds no drawable is loaded, so this path
            // ends with null.
            if (wallpaperInfo == null) {
                if (!BuildFlags.isMaterialYou) {
                    try {
                        wallpaperDrawable = manager.getDrawable();
                    } catch (Exception e3) {
                        wallpaperDrawable = null;
                    }
                } else {
                    wallpaperDrawable = null;
                }
            } else {
                // Live wallpapers are matched by package name: Muzei supplies its current artwork,
                // and all others supply their thumbnail.
                boolean isMuzei = Intrinsics.areEqual(wallpaperInfo.getPackageName(), "net.nurik.roman.muzei");
                Context context = paletteRequest.context;
                if (!isMuzei) {
                    wallpaperDrawable = wallpaperInfo.loadThumbnail(context.getPackageManager());
                } else {
                    try {
                        Uri contentUri = MuzeiArtwork.CONTENT_URI;
                        // This throw is caught below, so on the main thread Muzei yields no
                        // drawable and the result is null.
                        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            String message = "getCurrentArtworkBitmap cannot be called on the main thread".toString();
                            throw new IllegalStateException(message);
                        }
                        InputStream stream = context.getContentResolver().openInputStream(MuzeiArtwork.CONTENT_URI);
                        Bitmap artwork = BitmapFactory.decodeStream(stream);
                        if (artwork != null) {
                            wallpaperDrawable = new BitmapDrawable(null, artwork);
                        } else {
                            wallpaperDrawable = null;
                        }
                    } catch (Throwable e4) {
                        wallpaperDrawable = null;
                    }
                }
            }
            // Any break out of this labeled block leaves the palette null, which leads to the null
            // return below.
            extraction:
            if (wallpaperDrawable != null) {
                PaletteColors paletteColors;
                if (wallpaperDrawable instanceof BitmapDrawable) {
                    // A recycled bitmap cannot be read, so extraction is skipped.
                    if (((BitmapDrawable) wallpaperDrawable).getBitmap().isRecycled()) {
                        break extraction;
                    }
                    try {
                        paletteColors = PaletteColors.fromBitmap(((BitmapDrawable) wallpaperDrawable).getBitmap());
                    } catch (Exception e5) {
                        break extraction;
                    }
                } else {
                    int width = wallpaperDrawable.getIntrinsicWidth();
                    int height = wallpaperDrawable.getIntrinsicHeight();
                    // Drawables with no intrinsic size, which report -1, are drawn at 112 by 112
                    // before being passed to scaledSize.
                    if (width <= 0 || height <= 0) {
                        width = 112;
                        height = 112;
                    }
                    Size size = PaletteColors.scaledSize(width, height);
                    Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    wallpaperDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    wallpaperDrawable.draw(canvas);
                    paletteColors = PaletteColors.fromBitmap(bitmap);
                    // The temporary bitmap is freed because only the extracted colors are kept.
                    bitmap.recycle();
                }
                ArrayList colors = paletteColors.colors;
                // Missing second or third colors become null, but the first color is read
                // unconditionally, so an empty list throws.
                Integer secondary = colors.size() < 2 ? null : (Integer) colors.get(1);
                Integer tertiary = colors.size() < 3 ? null : (Integer) colors.get(2);
                wallpaperPalette = new WallpaperColorPalette(((Integer) colors.get(0)).intValue() & 16777215 | 0xFF000000,
                        secondary != null ? Integer.valueOf(secondary.intValue() & 16777215 | 0xFF000000) : null,
                        tertiary != null ? Integer.valueOf(tertiary.intValue() & 16777215 | 0xFF000000) : null,
                        paletteColors.colorHints);
            }
            if (wallpaperPalette == null) {
                return null;
            }
        }
        WallpaperColorPalette palette = wallpaperPalette;
        // The flags report a reference-color change and a wallpaper change separately; a forced
        // request with nothing changed gets both false.
        PaletteUpdate update = new PaletteUpdate(palette, lastReferenceColor != referenceColor, wallpaperId != savedWallpaperId);
        SharedPreferences.Editor editor = paletteRequest.preferences.edit();
        // Storing the current id and color makes the next identical request return null early;
        // apply writes in the background.
        editor.putInt("dralalio.launcher.key.WALLPAPER_ID", wallpaperId);
        editor.putInt("dralalio.launcher.key.MATERIAL_YOU_PALETTE_REFERENCE_COLOR", referenceColor);
        editor.apply();
        return update;
    }
}
