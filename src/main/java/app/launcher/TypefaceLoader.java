package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {
    public static final BoundedCache typefaceCache = new BoundedCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final RequestRegistry pendingRequests;

    public static TypefaceResult loadFont(String id, Context context, PixelBuffer callback, int hintedStyle) {
        BoundedCache cache = typefaceCache;
        Typeface cachedTypeface = (Typeface) cache.get(id);
        if (cachedTypeface != null) {
            return new TypefaceResult(cachedTypeface);
        }
        FontFamilyResult fetchResult;
        try {
            fetchResult = FontProviderHelper.fetchFonts(context, callback);
        } catch (PackageManager.NameNotFoundException e) {
            return new TypefaceResult(-1);
        }

        int statusCode = fetchResult.statusCode;
        int resultCode = 1;
        Object fonts = fetchResult.fonts;
        // A positive font result code is returned as is, a negative one becomes -3
        label78:
        {
            label77:
            {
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
                            resultCode = fontFiles[index].resultCode;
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
        Typeface typeface = TypefaceFactory.impl.createFromFontInfo(context, fontFiles, hintedStyle);
        if (typeface != null) {
            cache.put(id, typeface);
            return new TypefaceResult(typeface);
        }
        return new TypefaceResult(-3);
    }

    static {
        FontThreadFactory threadFactory = new FontThreadFactory();
        ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        poolExecutor.allowCoreThreadTimeOut(true);
        executor = poolExecutor;
        lock = new Object();
        pendingRequests = new RequestRegistry();
    }
}
