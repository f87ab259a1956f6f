/*
 * Loads downloadable fonts synchronously through FontsContractCompat, caching built typefaces by
 * id in a 16-entry LRU cache and turning fetch failures into numeric TypefaceResult codes.
 * loadFont checks the cache and fetches. It then reduces the fetch status and each font's result
 * code to a single code, and builds and caches the typeface only when that code is 0. A static
 * initializer also prepares a single-worker thread pool, a lock object and a map of pending
 * request lists keyed by string.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.ArrayMap;
import android.util.LruCache;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {
    public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final ArrayMap<String, ArrayList> pendingRequests;

    public static TypefaceResult loadFont(String id, Context context, FontRequest callback, int hintedStyle) {
        LruCache<String, Typeface> cache = typefaceCache;
        // A hit returns at once; only successfully built typefaces are stored, so failures are
        // fetched again on each call.
        Typeface cachedTypeface = (Typeface) cache.get(id);
        if (cachedTypeface != null) {
            return new TypefaceResult(cachedTypeface);
        }
        FontFamilyResult fetchResult;
        try {
            // fetchFonts blocks while the font provider is queried; a missing provider package
            // yields code -1.
            fetchResult = FontsContractCompat.fetchFonts(context, null, callback);
        } catch (PackageManager.NameNotFoundException e) {
            return new TypefaceResult(-1);
        }

        int statusCode = fetchResult.getStatusCode();
        // Stays 1 when the status is 0 but the font list is null or empty, and that 1 is then
        // returned.
        int resultCode = 1;
        Object fonts = fetchResult.getFonts();
        // A positive font result code is returned as is, a negative one becomes -3
        label78:
        {
            label77:
            {
                // Example: status 0 with per-font codes [0, 2] returns 2, with [0, -1] gives -3,
                // and all zeros reach the build step; status 1 gives -2 and any other status -3.
                if (statusCode == 0) {
                    FontInfo[] fontFiles = (FontInfo[]) fonts;
                    if (fontFiles != null && fontFiles.length != 0) {
                        int length = fontFiles.length;
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                resultCode = 0;
                                break;
                            }
                            resultCode = fontFiles[index].getResultCode();
                            if (resultCode != 0) {
                                if (resultCode < 0) {
                                    break label77;
                                }
                                break;
                            }
                            index++;
                        }
                    }
                    break label78;
                }
                if (statusCode == 1) {
                    resultCode = -2;
                    break label78;
                }
            }
            resultCode = -3;
        }

        if (resultCode != 0) {
            return new TypefaceResult(resultCode);
        }
        FontInfo[] fontFiles = (FontInfo[]) fonts;
        // A null typeface built from the font files is reported as -3 and not cached.
        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fontFiles, hintedStyle);
        if (typeface != null) {
            cache.put(id, typeface);
            return new TypefaceResult(typeface);
        }
        return new TypefaceResult(-3);
    }

    static {
        FontThreadFactory threadFactory = new FontThreadFactory();
        // With no core threads and an unbounded queue, at most one worker runs tasks in order, and
        // it exits after ten idle seconds.
        ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        poolExecutor.allowCoreThreadTimeOut(true);
        executor = poolExecutor;
        lock = new Object();
        pendingRequests = new ArrayMap<>();
    }
}
