/*
 * Builds ShortcutEntity rows from three sources: a launchable item, a legacy shortcut intent
 * carrying EXTRA_SHORTCUT_* extras, and a Sesame shortcut with its action. Every builder derives
 * the search fields (iconSpecFor and normalize) from the final label through textFormatter. The
 * intent and Sesame paths find the owning app's id through resolveId, which masks its inputs and
 * hands them to lookupId and the app DAO. copyEntity and setLabel keep a user's custom label
 * across rows by using state bit 128, recomputing the derived fields whenever the label changes.
 * fireEvent stamps the preference time the database was last updated.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.exception.EntityException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Set;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;
import kotlin.jvm.internal.Intrinsics;

/** The app database's jobs; it keeps the items' custom labels (setLabel), the icon-pack service's LabelManager. */
public final class ShortcutFactory implements LabelManager {
    /** The installed app's item of {@code owner}'s package and profile (the app list's), null where it has none. */
    public final IconRequest getCachedDrawable(UserHandle2 owner) {
        // The ImageLoader is fetched from the Koin root scope on every call; no reference is kept
        // in a field.
        ImageLoader apps = (ImageLoader) KoinContainer.get().rootScope.get(null, ClassKeys.of(ImageLoader.class), null);
        return apps.findAppEntry(owner);
    }

    public final Context context;
    public final SharedPreferences preferences;
    public final Database database;
    /**
     * Every use casts this to UserHandleResolver to read profile serial numbers, so passing
     * another implementation fails with ClassCastException at the first such call.
     */
    public final BroadcastListener settings;
    /**
     * Cast to DefaultAppConfig when a legacy shortcut's icon resource must be loaded.
     */
    public final AppConfig iconProvider;
    /**
     * Cast to TextNormalizer wherever a label's iconSpec and normalized text are derived.
     */
    public final Fetcher textFormatter;

    public ShortcutFactory(
        Context context,
        SharedPreferences preferences,
        Database database,
        BroadcastListener settings,
        AppConfig iconProvider,
        Fetcher textFormatter
    ) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.settings = settings;
        this.iconProvider = iconProvider;
        this.textFormatter = textFormatter;
    }

    /**
     * Throws EntityException before reading anything else when the item's rank is -1.
     */
    public static ShortcutEntity createEntity(ShortcutFactory factory, LaunchableItem launchableItem, int flags) {
        long serialNumber = launchableItem.getRank();
        // -1 marks a serial number that could not be resolved
        if (serialNumber == -1L) {
            throw new EntityException("serial number invalid");
        }
        CharSequence shortcutLabel = launchableItem.getDescription();
        String shortcutLabel_String = shortcutLabel == null ? null : shortcutLabel.toString();

        String text = launchableItem.getId();
        String userHandle = launchableItem.getUserHandle();
        ComponentName componentName = launchableItem.getComponentName();
        String className = componentName == null ? null : componentName.getClassName();
        String packageName = launchableItem.getPackageName();

        // String.valueOf turns a null short label into the text "null" rather than failing.
        String label = String.valueOf(launchableItem.getShortLabel());
        IconSpec iconSpec = ((TextNormalizer) factory.textFormatter).iconSpecFor(label);
        String text2 = ((TextNormalizer) factory.textFormatter).normalize(label);

        // areEqual is null-safe, so a null description stays null and is never compared by calling
        // equals on it.
        if (Intrinsics.areEqual(label, shortcutLabel_String)) {
            // Name and caption are identical, do not add caption
            shortcutLabel_String = null;
        }

        // Bits are ORed independently, and 8 is set when the item is not enabled while 2 is set
        // when it is disabled, so both can be present. Example: a visible, enabled, pinned item
        // gets 4 | 16 = 20.
        int stateInt = 0;
        if (launchableItem.isVisible()) stateInt |= 4;
        if (!launchableItem.isEnabled()) stateInt |= 8;
        if (launchableItem.isPinned()) stateInt |= 16;
        if (launchableItem.isDisabled()) stateInt |= 2;

        long firstInstalled = launchableItem.getFirstInstallTime();
        int shortcutVersion = launchableItem.getVersion();

        String categories;
        Set<String> tmpCategories = launchableItem.getCategories();
        // An empty category set is stored as "" rather than going through the join.
        if (tmpCategories.isEmpty()) {
            categories = "";
        } else {
            categories = CollectionUtils.join(tmpCategories, "\n", null, null, Transforms.TRANSFORM, 30);
        }

        boolean intentsIsEmpty;
        String intentStrings;
        Intent[] tmpIntents = launchableItem.getIntents();
        if (tmpIntents.length == 0) {
            intentsIsEmpty = true;
        } else {
            intentsIsEmpty = false;
        }

        if (intentsIsEmpty) {
            intentStrings = "";
        } else {
            // Intents are joined one per line, in array order; an empty array was mapped to ""
            // just above.
            intentStrings = ArrayUtils2.join(tmpIntents, "\n", Separator.TRANSFORM, 30);
        }

        // Arguments are positional. In all three builders the label goes in the eighth slot,
        // followed by its iconSpec and normalized form, and then the state bits.
        return new ShortcutEntity(
            0,
            packageName,
            className,
            serialNumber,
            text,
            intentStrings,
            categories,
            String.valueOf(launchableItem.getShortLabel()),
            iconSpec,
            text2,
            stateInt,
            null,
            firstInstalled,
            0,
            0,
            0,
            null,
            shortcutLabel_String,
            shortcutVersion,
            2232576
        );
    }

    /**
     * Creates a {@link ShortcutEntity} from a legacy shortcut intent carrying the EXTRA_SHORTCUT_* extras.
     */
    public static ShortcutEntity fromShortcutIntent(ShortcutFactory factory, Intent intent) {
        // hasValidExtra passes a missing extra, so this rejects an intent only when one of the
        // three extras is present with the wrong type. An intent with no icon extras at all still
        // gets through.
        if (!(hasValidExtra(intent, Intent.EXTRA_SHORTCUT_INTENT, Intent.class)
            && hasValidExtra(intent, Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.class)
            && hasValidExtra(intent, Intent.EXTRA_SHORTCUT_ICON, Bitmap.class))) {

            throw new EntityException("shortcut intent invalid");
        }
        Intent launchIntent;
        // A build flag chooses between ParcelCompat and the plain getParcelableExtra. Both read
        // the same extra.
        if (BuildFlags.usePlatformParcel) {
            launchIntent = (Intent) (Parcelable) ParcelCompat.getShortcutIntent(intent);
        } else {
            launchIntent = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        }

        // A missing EXTRA_SHORTCUT_INTENT passes validation and is caught here instead.
        if (launchIntent == null) {
            throw new EntityException("launch intent null");
        }
        ComponentName componentName = launchIntent.getComponent();
        String packageName;
        // The package comes from the explicit component when there is one, otherwise from the
        // intent's package. It can still be null here.
        if (componentName == null) {
            packageName = null;
        } else {
            packageName = componentName.getPackageName();
        }
        if (packageName == null) {
            packageName = launchIntent.getPackage();
        }

        Drawable shortcutLabel_String;
        String iconPackageName;

        Parcelable iconArg;
        if (BuildFlags.usePlatformParcel) {
            iconArg = (Parcelable) ParcelCompat.getShortcutIcon(intent);
        } else {
            iconArg = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
        }

        // A bitmap icon takes priority. Only when there is none is the icon resource used, and its
        // resourceName is kept for the stored row. With neither, the icon and its blob stay null.
        if (iconArg instanceof Bitmap) {
            iconPackageName = null;
            shortcutLabel_String = new BitmapDrawableWrapper((Bitmap) iconArg);
        } else {
            Parcelable iconResource;
            if (BuildFlags.usePlatformParcel) {
                iconResource = (Parcelable) ParcelCompat.getShortcutIconResource(intent);
            } else {
                iconResource = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
            }

            if (iconResource instanceof Intent.ShortcutIconResource) {
                Intent.ShortcutIconResource resource = (Intent.ShortcutIconResource) iconResource;
                iconPackageName = resource.resourceName;
                Drawable loadedIcon = ((IconLoader3) ((DefaultAppConfig) factory.iconProvider)
                    .getIconLoader()).loadShortcutIcon(resource);
                shortcutLabel_String = loadedIcon;
            } else {
                iconPackageName = null;
                shortcutLabel_String = null;
            }
        }

        long myProfileId = ((UserHandleResolver) factory.settings).mySerialNumber;
        String label = intent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
        if (label == null) {
            throw new EntityException("shortcut doesn't have a label");
        }

        // Mask 12 clears className (bit 4) and uses this profile's serial (bit 8). With
        // componentUser null, lookupId goes straight to the package lookup and returns 0 when the
        // package is null or unknown.
        int appId = resolveId(factory, null, packageName, null, 12);
        // The flag is added before serialization so that it is part of the stored URI.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String uri;
        try {
            // Any serialization failure is rethrown as EntityException, so the caller sees a
            // single exception type.
            uri = launchIntent.toUri(0);
        } catch (Exception e) {
            throw new EntityException("shortcut intent couldn't be serialized.");
        }
        byte[] iconBlob;
        if (shortcutLabel_String == null) {
            iconBlob = null;
        } else {
            Bitmap img = BitmapUtils.drawableToBitmap(shortcutLabel_String, 0, 3);
            try {
                // The buffer is presized to the raw ARGB size, for example 192 × 192 × 4 = 147456
                // bytes for a 192-pixel icon. PNG is lossless, so the quality value of 100 does
                // not change the output.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(img.getWidth() * img.getHeight() * 4);
                img.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    stream
                );
                stream.flush();
                stream.close();
                iconBlob = stream.toByteArray();
            } catch (IOException e) {
                AnalyticsLogger.logError(e, "Could not write bitmap");
                iconBlob = null;
            }
        }

        // The null package becomes "" only after the id lookup, which needed the null to skip the
        // query.
        if (packageName == null) {
            packageName = "";
        }

        IconSpec iconSpec = ((TextNormalizer) factory.textFormatter).iconSpecFor(label);
        String className = ((TextNormalizer) factory.textFormatter).normalize(label);
        // Legacy shortcuts have no install time of their own, so the creation time is used.
        long firstInstalled = System.currentTimeMillis();

        return new ShortcutEntity(
            0,
            packageName,
            null,
            myProfileId,
            "",
            uri,
            "",
            label,
            iconSpec,
            className,
            2,
            iconBlob,
            firstInstalled,
            1,
            appId,
            appId,
            iconPackageName,
            null,
            0,
            3801344
        );
    }

    /**
     * Returns false only when the extra is present and is not an instance of type. An absent extra
     * returns true, for example when EXTRA_SHORTCUT_ICON is missing from an otherwise valid
     * intent.
     */
    public static boolean hasValidExtra(
        Intent intent,
        String key,
        Class type
    ) {
        Parcelable obj;
        if (BuildFlags.usePlatformParcel) {
            obj = (Parcelable) ParcelCompat.getParcelableExtraOf(intent, key);
        } else {
            obj = intent.getParcelableExtra(key);
        }

        if (obj == null) {
            return true;
        }
        return type.isInstance(obj);
    }

    /**
     * Each mask bit overrides an input: 1 drops componentUser, 2 drops packageName, 4 drops
     * className, and 8 uses this profile's serial instead of 0. The result of lookupId is returned
     * unchanged.
     */
    public static int resolveId(
        ShortcutFactory factory,
        ComponentUser componentUser,
        String packageName,
        String className,
        int mask
    ) {
        int i = 0;
        if ((mask & 1) != 0) {
            componentUser = null;
        }
        if ((mask & 2) != 0) {
            packageName = null;
        }
        if ((mask & 4) != 0) {
            className = null;
        }
        long serialNumber;
        if ((mask & 8) != 0) {
            serialNumber = ((UserHandleResolver) factory.settings).mySerialNumber;
        } else {
            // Without bit 8 the serial passed to lookupId is 0.
            serialNumber = i;
        }
        return factory.lookupId(componentUser, packageName, className, serialNumber);
    }

    public static ShortcutEntity fromSesameShortcut(
        ShortcutFactory factory,
        SesameShortcut shortcut,
        ComponentUser componentUser,
        ShortcutAction shortcutAction
    ) {
        String type = shortcut.type;
        // App components are rejected, so only non-app Sesame entries become shortcut rows.
        if (Intrinsics.areEqual(type, "appComponent")) {
            throw new EntityException("Shortcut is an app");
        }

        String packageName = shortcut.packageName;
        String componentName = shortcut.componentName;
        String className = null;
        if (componentName != null) {
            // A componentName that cannot be unflattened leaves className null instead of
            // throwing.
            ComponentName componentName_unFlattened = ComponentName.unflattenFromString(componentName);
            if (componentName_unFlattened != null) {
                className = componentName_unFlattened.getClassName();
            }
        }
        // Mask 8 keeps all three inputs and uses this profile's serial. lookupId tries
        // componentUser first and then falls back to the package and class.
        int appId = resolveId(factory, componentUser, packageName, className, 8);

        boolean hasCategory = false;
        // The three types quickSearch, tempDeepLink and suggestion get their label capitalized and
        // state bit 256.
        if (Intrinsics.areEqual(type, "quickSearch")) {
            hasCategory = true;
        } else if (Intrinsics.areEqual(type, "tempDeepLink")) {
            hasCategory = true;
        } else if (Intrinsics.areEqual(type, "suggestion")) {
            hasCategory = true;
        }

        String mShortcutLabel_String = shortcut.plainLabel;

        // plainLabel must be non-null, because length() is called on it. Only the first character
        // changes, for example "weather" becomes "Weather", while an empty label is kept as is.
        if (hasCategory && mShortcutLabel_String.length() > 0) {
            char firstChar = mShortcutLabel_String.charAt(0);
            String firstCharUpper;
            if (Character.isLowerCase(firstChar)) {
                Locale defaultLocale = Locale.getDefault();
                firstCharUpper = ArgumentChecks.toUpperCaseLocale(firstChar, defaultLocale);
            } else {
                firstCharUpper = String.valueOf(firstChar);
            }
            mShortcutLabel_String = firstCharUpper + mShortcutLabel_String.substring(1);
        }

        if (packageName == null) {
            packageName = "";
        }
        long myProfileId = ((UserHandleResolver) factory.settings).mySerialNumber;

        IconSpec iconSpec = ((TextNormalizer) factory.textFormatter).iconSpecFor(mShortcutLabel_String);
        String className2 = ((TextNormalizer) factory.textFormatter).normalize(mShortcutLabel_String);

        // The action's intent is serialized as given; no launch flag is added here.
        Intent launchIntent = shortcutAction.intent;
        String uri = launchIntent.toUri(0);
        String iconUriString = null;
        // The icon URI, when present, fills the slot where the legacy path stores the icon
        // resource name.
        Uri tmpUri = shortcut.iconUri;
        if (tmpUri != null) {
            iconUriString = tmpUri.toString();
        }
        String sesameComponentType = shortcut.type;
        // State starts at 2 and gains 256 for the three types above, so a "suggestion" row gets
        // 258.
        int result = 2;
        if (hasCategory) {
            result |= 256;
        }
        long firstInstallTime = System.currentTimeMillis();

        return new ShortcutEntity(
            0,
            packageName,
            className,
            myProfileId,
            sesameComponentType,
            uri,
            "",
            mShortcutLabel_String,
            iconSpec,
            className2,
            result,
            null,
            firstInstallTime,
            2,
            appId,
            appId,
            iconUriString,
            null,
            0,
            3805440
        );
    }

    /**
     * Requires maxRetries to be 0 on both entities; any other value throws
     * IllegalArgumentException. Apart from the state bits, the label-derived fields and the icon,
     * each copied field is overwritten with src's value.
     */
    public final void copyEntity(ShortcutEntity src, ShortcutEntity destination) {
        int maxRetriesCond = src.maxRetries;
        if (maxRetriesCond == 0 && destination.maxRetries == 0) {
            maxRetriesCond = 1;
        } else {
            maxRetriesCond = 0;
        }
        if (maxRetriesCond == 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        int initialState = src.state;
        destination.rowId = src.rowId;
        destination.backoffDelay = src.backoffDelay;
        destination.flags = src.flags;
        destination.runAttemptCount = src.runAttemptCount;
        // Only bits 128 and 512 are merged from src, and with OR, so the destination's own bits
        // are never cleared.
        destination.state |= initialState & (128 | 512);
        // The icon is carried over only when src.runAttemptCount is non-null.
        if (src.runAttemptCount != null) {
            destination.icon = src.icon;
        }
        // A custom label survives the copy, and its derived fields are recomputed so search
        // matches the copied label.
        if ((initialState & 128) != 0) {
            String srcLabel = src.label;
            destination.label = srcLabel;
            destination.kind = ((TextNormalizer) textFormatter).iconSpecFor(srcLabel);
            destination.className = ((TextNormalizer) textFormatter).normalize(srcLabel);
        }
        destination.priority = src.priority;
    }

    /**
     * Bit 128 marks a custom label, and description holds the label it replaced. Example: with
     * "Mail", setting "Work" stores "Mail" in description. Setting "Inbox" keeps "Mail" there.
     * Setting null restores "Mail", clears description and clears the bit.
     */
    public final void setLabel(ShortcutEntity entity, String label) {
        boolean customLabel = (entity.state & 128) == 128;
        boolean hasLabel = (label != null);
        if (hasLabel) {
            if (!customLabel) {
                entity.description = entity.label;
            }
            entity.label = label;
        } else if (customLabel) {
            String originalName = entity.description;
            if (originalName != null) {
                entity.label = originalName;
            }
            entity.description = null;
        } else {
            // A null label on an entity without a custom label changes nothing, and the derived
            // fields are not recomputed.
            return;
        }

        if (hasLabel) {
            entity.state |= 128;
        } else {
            entity.state = entity.state & ~128;
        }

        // The derived fields are rebuilt from the resulting label in both the set and the clear
        // case.
        String labelName = entity.label;
        entity.kind = ((TextNormalizer) textFormatter).iconSpecFor(labelName);
        entity.className = ((TextNormalizer) textFormatter).normalize(labelName);
    }

    /**
     * Finds an id for the given component user, or else for a package name and optional class name.
     */
    public final int lookupId(
        ComponentUser componentUser,
        String packageName,
        String className,
        long serialNumber
    ) {
        // Lookups run in order and return the first id found. The first matches componentUser
        // exactly under its own profile serial, ignoring the serialNumber argument. The next two
        // use serialNumber: package plus class, then the first id for the package. Otherwise the
        // result is 0.
        int appId;
        AppDao temp = database.getAppDao();

        if (componentUser != null) {
            String oldPackageName = componentUser.getPackageName();
            String oldClassName = componentUser.getClassName();
            long serialId = ((UserHandleResolver) settings).getSerialNumber(componentUser.user);

            // A user without a serial aborts the whole lookup instead of falling back to the
            // package.
            if (serialId == -1L) {
                throw new EntityException("serial number invalid");
            }
            Integer localAppId = temp.getAppId(serialId, oldPackageName, oldClassName);
            if (localAppId != null) {
                appId = localAppId.intValue();
                return appId;
            }
        }

        appId = 0;
        if (packageName == null) {
            return appId;
        }
        if (className != null) {
            Integer localAppId = temp.getAppId(serialNumber, packageName, className);
            if (localAppId != null) {
                appId = localAppId.intValue();
                return appId;
            }
        }

        Integer localAppId = null;
        int[] array = temp.getIdsByPackage(packageName, serialNumber);
        // With several ids for the package, the first one in the DAO's order is taken.
        if (array.length != 0) {
            localAppId = Integer.valueOf(array[0]);
        }
        if (localAppId != null) {
            appId = localAppId.intValue();
            return appId;
        }
        return appId;
    }

    /** The current time, in milliseconds since the epoch (the clock the app-database jobs stamp their rows with). */
    public final long now() {
        return System.currentTimeMillis();
    }

    /**
     * Stamps the end of a full app sync (AppSyncRepository.sync) as the app database's last update time, the
     * "dralalio.launcher.key.LAST_UPDATED_DB_TIME" that the app checks and DatabaseUpdater read.
     */
    public final void fireEvent() {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // readers in this process see the new time immediately.
        preferences.edit().putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", now()).apply();
    }
}
