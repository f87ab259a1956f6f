/*
 * Builds shortcut drawables. resolveIcon first tries a content URI bitmap or an android.resource
 * URI. If neither yields a drawable, it falls back to a letter tile from the app name, and then to
 * a link icon. Colors come from queryIconColor, a database lookup keyed by package and current
 * user serial, with the shortcut color resources as defaults. createThemedIcon and
 * createActionIcon pair a tinted drawable with a foreground and background ColorPair.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Resolves shortcut drawables, loading from resource URIs, content URIs, or falling back to
 * letter/link icons, and stylizing them with theme-consistent colors based on package info.
 */
public final class ShortcutIconResolver {
        public final Context context;
    public final Database database;
    /**
     * queryIconColor casts this to UserHandleResolver, so any other listener type throws
     * ClassCastException there.
     */
    public final BroadcastListener settings;

    public ShortcutIconResolver(Context context, Database database, BroadcastListener settings) {
        this.context = context;
        this.database = database;
        this.settings = settings;
    }

    /**
     * Returns null only when the URI has no authority; every other unusable URI throws
     * IllegalArgumentException. The authority is taken as the package that owns the resource.
     */
    public static Drawable loadResourceDrawable(Context context, Uri uri) {
        String packageName;
        Context targetContext;
        int resId;
        Context appContext = context;
        String authority = uri.getAuthority();
        if (authority == null) {
            return null;
        }
        if (!Intrinsics.areEqual(authority, context.getPackageName())) {
            try {
                targetContext = context.createPackageContext(authority, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // If no package context can be created, this app's context is used when
                // StringUtils.matchesPackage accepts the authority; otherwise the lookup fails.
                if (StringUtils.matchesPackage(authority, context.getPackageName(), false)) {
                    targetContext = appContext;
                } else {
                    throw new IllegalArgumentException(
                            "Failed to obtain context or unrecognized Uri format for: " + uri, e);
                }
            }
        } else {
            targetContext = appContext;
        }
        // One segment is a numeric id, as in /123 giving 123. Two segments are type and name, as
        // in /drawable/icon. Any other count is rejected.
        switch (uri.getPathSegments().size()) {
            case 1:
                List<String> paths = uri.getPathSegments();
                try {
                    resId = Integer.parseInt(paths.get(0));
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("Unrecognized Uri format: " + uri, e);
                }
                break;
            case 2:
                List<String> pathSegments = uri.getPathSegments();
                packageName = uri.getAuthority();
                String resClass = pathSegments.get(0);
                String name = pathSegments.get(1);
                resId = targetContext.getResources().getIdentifier(name, resClass, packageName);
                // getIdentifier returns 0 when nothing matches, so the lookup retries in the
                // system "android" package before failing.
                if (resId == 0) {
                    resId = Resources.getSystem().getIdentifier(name, resClass, "android");
                    if (resId == 0) {
                        throw new IllegalArgumentException("Failed to find resource id for: " + uri);
                    }
                }
                break;
            default:
                throw new IllegalArgumentException("Unrecognized Uri format: " + uri);
        }
        return ContextCompat.getDrawable(targetContext, resId);
    }

    public final ThemedDrawable createThemedIcon(
            Drawable drawable, String packageName) {
        // mutate keeps tint or color changes on this drawable from reaching other drawables that
        // share its constant state.
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        // A stored per-app color takes precedence over the default foreground resource.
        Integer existingColor = this.queryIconColor(packageName);
        int foregroundColor =
                existingColor != null
                        ? existingColor
                        : ContextHelper2.getColor2(
                                this.context, R.color.sesame_shortcut_foreground_color);
        int backgroundColor =
                ContextHelper2.getColor2(
                        this.context, R.color.sesame_shortcut_background_color);
        // The foreground is adjusted against the background by ColorValue.withContrast with
        // arguments true and 2.0.
        int newForeground =
                ColorValue.withContrast(foregroundColor, backgroundColor, true, 2.0);
        return new ThemedDrawable(wrapped, new ColorPair(newForeground, backgroundColor));
    }

    public final Drawable resolveIcon(
            Uri uri, String appName, String packageName) {
        Context context = this.context;
        ContextHelper2.getColor2(context, R.color.sesame_shortcut_background_color);
        Drawable drawable = null;
        try {
            // A null URI, or a scheme other than content or android.resource, leaves drawable null
            // and goes on to the fallbacks.
            String scheme = uri != null ? uri.getScheme() : null;
            if (scheme != null) {
                switch (scheme) {
                    case "content":
                        {
                            Bitmap bitmap =
                                    MediaStore.Images.Media.getBitmap(
                                            context.getContentResolver(), uri);
                            if (bitmap != null) {
                                drawable = new BitmapDrawableWrapper(bitmap);
                            }
                            break;
                        }
                    case "android.resource":
                        {
                            drawable = loadResourceDrawable(context, uri);
                            if (drawable != null) {
                                // The commonIcon query flag picks the themed form with stored
                                // colors. Without it, the raw drawable is wrapped in IconSource2
                                // with factor 0.9166667f.
                                drawable =
                                        uri.getBooleanQueryParameter("commonIcon", false)
                                                ? this.createThemedIcon(drawable, packageName)
                                                : new IconSource2(
                                                        drawable, 0.9166667f);
                            }
                            break;
                        }
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            drawable = null;
        }
        if (drawable != null) {
            return drawable;
        }
        // An empty appName gives no first character, so the link icon is used instead of a letter
        // tile.
        Character firstChar = StringsKt.firstOrNull(appName);
        if (firstChar != null) {
            Integer existingColor = this.queryIconColor(packageName);
            int fillColor =
                    existingColor != null
                            ? existingColor
                            : ContextHelper2.getColor2(
                                    context, R.color.sesame_shortcut_foreground_color);
            // The tile pair holds new ColorValue(fillColor).getColor() and fillColor itself, with
            // flag false and size argument 60.
            return new TextDrawable(
                    firstChar.toString(),
                    new ColorPair(new ColorValue(fillColor).getColor(), fillColor),
                    false,
                    60);
        }
        // Last resort: the link icon with both default shortcut colors.
        Drawable linkDrawable = ContextCompat.getDrawable(context, R.drawable.ic_unthemed_link_diagonal);
        return new ThemedDrawable(
                linkDrawable,
                new ColorPair(
                        ContextHelper2.getColor2(
                                context, R.color.sesame_shortcut_foreground_color),
                        ContextHelper2.getColor2(
                                context, R.color.sesame_shortcut_background_color)));
    }

    /**
     * Returns null for a null package, no matching row, a NULL column, or a stored 0. For example,
     * a row holding 0 yields null, so callers use the default foreground. The lookup is limited to
     * the current user's serial number.
     */
    public final Integer queryIconColor(String packageName) {
        if (packageName == null) {
            return null;
        }
        AppDao appDao = this.database.appDao();
        UserHandleResolver users = (UserHandleResolver) this.settings;
        long mySerial = users.getSerialNumber(users.myUser);
        appDao.getClass();
        SqlQuery sql =
                SqlQuery.acquire(
                        2,
                        "\n        SELECT icon_color FROM App\n        WHERE package_name = (?)\n            AND user = (?)\n        LIMIT 1\n        ");
        sql.bindString(1, packageName);
        sql.bindLong(2, mySerial);
        AppDatabase appDatabase = appDao.database;
        // When packageName is non-null, this call requires the caller to be off the main thread,
        // and so do createThemedIcon, resolveIcon and createActionIcon.
        appDatabase.assertNotMainThread();
        Cursor cursor = appDatabase.query(sql, null);
        Integer value = null;
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = cursor.getInt(0);
            }
            // A stored color of 0 is reported as null, the same as no color.
            if (value == null || value != 0) {
                return value;
            }
            return null;
        } finally {
            // The cursor is closed and the query released on every path, including a return or an
            // exception inside the try.
            cursor.close();
            sql.release();
        }
    }

    public final ThemedDrawable createActionIcon(
            String actionType, String packageName) {
        int resId;
        // An action other than sms, call or email throws SwitchCaseException, and a null
        // actionType throws NullPointerException at the string switch.
        switch (actionType) {
            case "sms":
                resId = R.drawable.ic_ip_cat_text_messaging;
                break;
            case "call":
                resId = R.drawable.ic_unthemed_calling;
                break;
            case "email":
                resId = R.drawable.ic_unthemed_email;
                break;
            default:
                throw new SwitchCaseException(actionType);
        }
        return this.createThemedIcon(
                ContextCompat.getDrawable(this.context, resId), packageName);
    }
}
