/*
 * Runs small deferred jobs whose behaviour depends on an integer kind, with two untyped payloads
 * that each branch casts to the types it expects. The invoke method routes each kind to one of
 * five typed helpers or handles it inline. Each helper then switches on the same kind again, so a
 * helper's default branch serves whichever routed kind is not listed before it. Jobs that only
 * cause side effects return Unit.INSTANCE. A payload pair of the wrong types fails with
 * ClassCastException at the cast.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeSource;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.json.JsonNames;

/**
 * Several small callbacks merged into one class; {@link #kind} selects which one runs.
 */
public final class AppTaskWorker extends LambdaBase implements CancellableJob {
    /**
     * Values 0 to 18 have explicit routes in invoke; any other value reaches runAction's default
     * branch, which releases a subscription.
     */
    public final int kind;
    /**
     * Cast per branch: a Context, ViewGroup, owner, holder, descriptor, producer or similar,
     * depending on kind.
     */
    public final Object first;
    /**
     * Cast per branch to the partner object of first, such as the item being removed, the Context
     * or the holder to read from.
     */
    public final Object second;

    /**
     * The constructor argument order is first, kind, second, not the field order.
     */
    public AppTaskWorker(Object first, int kind, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 5 builds a Chip; the default branch is reached from invoke as kind 6 and inflates a
     * conversation row.
     */
    public final View createView() {
        switch (kind) {
            case 5: {
                Chip chip = new Chip((Context) first, null);
                // The typeface comes from the font set resolved with both flags true, so the chip
                // does not use the default Material font.
                chip.setTypeface(((FontManager) (AppComponentProvider) second).getFontSet()
                        .resolve(true, true).typeface);
                return chip;
            }
            default: {
                View view = ViewInflater.inflate((ViewGroup) first,
                        R.layout.popup_tile_notification_conversation_item);
                AppConfig config = (AppConfig) second;
                // The holder is stored as the view tag so later code can recover it from the view
                // alone.
                view.setTag(new CardViewHolder(config, view));
                return view;
            }
        }
    }

    /**
     * Kind 2 reads a launcher activity icon, kind 9 a search shortcut icon, and the default branch
     * (kind 13) an icon pack drawable; first and second swap roles between the branches.
     */
    public final Drawable loadIcon() {
        switch (kind) {
            case 2: {
                LauncherActivityInfo info = (LauncherActivityInfo) first;
                // The size is passed as the density argument of LauncherActivityInfo.getIcon.
                int launcherIconSize = ((IconLoader3) second).getLauncherIconSize();
                Drawable drawable = null;
                try {
                    drawable = info.getIcon(launcherIconSize);
                } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException e) {
                    // The icon is unavailable; null is returned instead.
                }
                return drawable;
            }
            case 9:
                // The icon source is loaded with the Context in second and cast to Drawable, so it
                // must produce a Drawable.
                return (Drawable) ((SearchShortcut) first).iconSource.load((Context) second);
            default:
                return IconPackCache.loadDrawable((IconPackCache) first, (Context) second);
        }
    }

    @Override
    public final Object invoke() {
        // This is the result for every branch that runs only for its side effect.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                runAction();
                return unit;
            case 1:
                return queryAppsByCategory();
            case 2:
                return loadIcon();
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                return createView();
            case 6:
                return createView();
            case 7:
                runAction();
                return unit;
            case 8: {
                // Kind 8: a non-null list in first is returned as it is; otherwise the text of
                // second is scanned into a new list, which is not stored, so every call with a
                // null first scans again.
                List list = (List) first;
                if (list == null) {
                    String source = ((FormattedText) second).text.toString();
                    list = new ArrayList<>();
                    ScanState state = new ScanState();
                    TextScanner.scan(source, new ScanCallback(list, 12, state));
                }
                return list;
            }
            case 9:
                return loadIcon();
            case 10:
                runAction();
                return unit;
            case 11: {
                // Kind 11: extras from the optional producer win; the activity's default extras
                // are used when there is no producer or it returns null.
                CancellableJob producer = (CancellableJob) first;
                CreationExtras extras;
                if (producer != null) {
                    extras = (CreationExtras) producer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                extras = ((androidx.activity.ComponentActivity) second).getDefaultViewModelCreationExtras();
                return extras;
            }
            case 12:
                runAction();
                return unit;
            case 13:
                return loadIcon();
            case 14:
                return buildDescriptor();
            case 15:
                return buildDescriptor();
            case 16:
                return queryAppsByCategory();
            case 17: {
                // Kind 17: with a zero-element descriptor an empty array of length 0 is returned.
                SerialDescriptor descriptor = (SerialDescriptor) first;
                int count = descriptor.getElementsCount();
                String[] names = new String[count];
                if (count > 0) {
                    descriptor.getElementName(0);
                    Failures.raise(second);
                    throw null;
                }
                return names;
            }
            case 18:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    /**
     * Each branch either unregisters second from the collection held by first or applies a one-off
     * UI or state update.
     */
    public final void runAction() {
        switch (kind) {
            case 0:
                // the window layout listener ActivityComponentJob registered, taken off as its flow stops
                ((ListenerOwner) first).listeners.remove(second);
                return;
            case 3:
                ((ObserverOwner) first).observers.remove((StateObserver) second);
                return;
            case 4: {
                ((CallbackRegistry) first).removeCallback((ValueConsumer) second);
                return;
            }
            case 7: {
                FloatingActionButton button = (FloatingActionButton) first;
                ReportController controller = (ReportController) second;
                // The icon is set before binding, so the button shows it even before bindButton
                // applies the current theme value.
                button.setImageDrawable(controller.icon);
                controller.bindButton(button, ((ThemeSource) controller.themeSource).getValue());
                return;
            }
            case 10: {
                // The query is the shortcut prefix plus one space; for a prefix of "g" it is "g ".
                String query = HashUtil.concat(((SearchShortcut) first).keyPrefix, " ");
                SearchState state = (SearchState) second;
                // An equal query means the search already shows this prefix, so focus and the
                // search are left alone.
                if (!Intrinsics.areEqual(state.controller.query, query)) {
                    SearchController controller = state.controller;
                    controller.shouldFocus = true;
                    controller.query = query;
                    controller.runSearch();
                }
                return;
            }
            case 12: {
                WallpaperCollectionActivity activity = (WallpaperCollectionActivity) first;
                boolean checked = ((ToggleState) second).checked;
                // Passes the current checked state of the toggle to the activity.
                activity.onToggleChanged(checked);
                return;
            }
            case 18: {
                Binding2 binding = (Binding2) first;
                // Resolves at most once; later calls keep the first instance even if a different
                // map is passed.
                if (binding.instance == null) {
                    binding.instance = binding.resolve((ObjectMap) second);
                }
                return;
            }
            default:
                ((SubscriptionOwner) first).subscriptions.release((Subscription) second);
                return;
        }
    }

    /**
     * Kind 14 reuses the holder's cached descriptor; the default branch (kind 15) always builds a
     * new one.
     */
    public final SerialDescriptor buildDescriptor() {
        switch (kind) {
            case 14: {
                EnumHolder holder = (EnumHolder) first;
                SerialDescriptor serialDescriptor = (SerialDescriptor) holder.cachedDescriptor;
                if (serialDescriptor == null) {
                    // The serial name comes from second and sizes the descriptor by the enum
                    // constant count.
                    String serialName = (String) second;
                    Enum[] values;
                    EnumDescriptor enumDescriptor = new EnumDescriptor(serialName,
                            (values = (Enum[]) holder.values).length);
                    // The new descriptor is returned but not written back to cachedDescriptor, so
                    // each call while the cache is null builds again.
                    serialDescriptor = enumDescriptor;
                    for (Enum value : values) {
                        // Elements take the constant names in array order and are marked
                        // non-optional.
                        enumDescriptor.addElement(value.name(), false);
                    }
                }
                return serialDescriptor;
            }
            default:
                // Builds an ENUM-kind descriptor named by first, with no type parameters; its
                // elements are added by the builder over the holder in second.
                return SerialDescriptorsKt.buildSerialDescriptor((String) first, SerialKind.ENUM.INSTANCE,
                        new SerialDescriptor[0], new DescriptorBuilder(9, (EnumHolder) second));
        }
    }

    /**
     * Kind 1 builds a map from single-bit Long keys to the apps matched by each intent; the
     * default branch (kind 16) builds a JSON name-to-index map.
     */
    public final Map queryAppsByCategory() {
        switch (kind) {
            case 1: {
                LinkedHashMap map = new LinkedHashMap<>();
                // A VIEW intent on an http URL matches apps that can open web links, stored under
                // key 64.
                Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("http://example.org/"));
                AppQuery appQuery = (AppQuery) first;
                // Each key is paired with the intent whose results it receives, for example 512
                // with APP_GALLERY and 1024 with DIAL.
                AppQuery.addCategory(appQuery, map, 64L, appQuery.queryIntent(intent));
                AppQuery.addCategory(appQuery, map, 512L,
                        appQuery.queryIntent(AppQuery.categoryIntent(appQuery,
                        "android.intent.category.APP_GALLERY")));
                AppQuery.addCategory(appQuery, map, 256L,
                        appQuery.queryIntent(new Intent("android.media.action.IMAGE_CAPTURE")));
                AppQuery.addCategory(appQuery, map, 4096L,
                        appQuery.queryIntent(AppQuery.categoryIntent(appQuery,
                        "android.intent.category.APP_MESSAGING")));
                AppQuery.addCategory(appQuery, map, 32768L,
                        appQuery.queryIntent(new Intent("android.intent.action.SHOW_ALARMS")));
                AppQuery.addCategory(appQuery, map, 8192L,
                        appQuery.queryIntent(AppQuery.categoryIntent(appQuery,
                        "android.intent.category.APP_EMAIL")));
                AppQuery.addCategory(appQuery, map, 1024L,
                        appQuery.queryIntent(new Intent("android.intent.action.DIAL")));
                AppQuery.addCategory(appQuery, map, 16384L,
                        appQuery.queryIntent(AppQuery.categoryIntent(appQuery,
                        "android.intent.category.APP_CALENDAR")));
                AppQuery.addCategory(appQuery, map, 16L,
                        appQuery.queryIntent(AppQuery.categoryIntent(appQuery,
                        "android.intent.category.APP_MUSIC")));
                AppQuery.addCategory(appQuery, map, 524288L,
                        appQuery.queryIntent(AppQuery.categoryIntent(appQuery,
                        "android.intent.category.APP_MAPS")));
                AppQuery.addCategory(appQuery, map, 2097152L,
                        appQuery.queryIntent(AppQuery.categoryIntent(appQuery,
                        "android.intent.category.APP_MARKET")));
                AppQuery.addCategory(appQuery, map, 2048L,
                        appQuery.queryIntent(AppQuery.categoryIntent(appQuery,
                        "android.intent.category.APP_CONTACTS")));
                AppQuery.addCategory(appQuery, map, 1048576L,
                        appQuery.queryIntent(new Intent("com.google.android.gms.actions.CREATE_NOTE")));
                AppQuery.addCategory(appQuery, map, 262144L,
                        appQuery.queryIntent(new Intent("android.intent.action.SET_WALLPAPER")));
                // Launcher actions come from a string-array resource read through the Context in
                // second.
                Iterable launchers = (Iterable) Arrays.asList(((Context) second).getResources()
                        .getStringArray(R.array.icon_pack_launchers));
                // The size hint is the collection size when known, otherwise 10.
                ArrayList launcherIntents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(launchers, 10));
                for (String action : (Iterable<String>) launchers) {
                    launcherIntents.add(new Intent(action));
                }
                ArrayList launcherApps = new ArrayList<>();
                for (Intent launcherIntent : (ArrayList<Intent>) launcherIntents) {
                    // Results of all launcher intents are merged into one list under key 131072,
                    // so an app matching two actions appears twice.
                    ListUtils.addAll(appQuery.queryIntent(launcherIntent), launcherApps);
                }
                AppQuery.addCategory(appQuery, map, 131072L, launcherApps);
                Intent inputMethodIntent = new Intent(new Intent("android.view.InputMethod"));
                // When the flag is set, the query goes through QueryCompat with its full flag set;
                // otherwise PackageManager is queried with flags 0.
                boolean canQueryAll = BuildFlags.modernFlag;
                PackageManager packageManager = appQuery.packageManager;
                Iterable services = (Iterable) (canQueryAll
                        ? QueryCompat.queryServices(packageManager, inputMethodIntent, QueryCompat.allFlags())
                        : packageManager.queryIntentServices(inputMethodIntent, 0));
                ArrayList inputMethods = new ArrayList<>();
                // Entries without a serviceInfo or package name are skipped; duplicate package
                // names are kept.
                for (ResolveInfo info : (Iterable<ResolveInfo>) services) {
                    ServiceInfo serviceInfo = info.serviceInfo;
                    String packageName;
                    if (serviceInfo != null) {
                        packageName = serviceInfo.packageName;
                    } else {
                        packageName = null;
                    }
                    if (packageName != null) {
                        inputMethods.add(packageName);
                    }
                }
                AppQuery.addCategory(appQuery, map, 8388608L, inputMethods);
                // Settings apps are stored under their own key and also appended after the HOME
                // category results under key 65536.
                ArrayList settingsApps = appQuery.queryIntent(new Intent("android.settings.SETTINGS"));
                AppQuery.addCategory(appQuery, map, 4194304L, settingsApps);
                AppQuery.addCategory(appQuery, map, 65536L,
                        (Collection) CollectionUtils2.concatenate(appQuery.queryIntent(AppQuery.categoryIntent(appQuery,
                        "android.intent.category.HOME")), CollectionUtils2.asCollection(settingsApps)));
                return map;
            }
            default: {
                SerialDescriptor descriptor = (SerialDescriptor) first;
                ResponseContext responseContext = (ResponseContext) second;
                LinkedHashMap map = new LinkedHashMap<>();
                Map result = map;
                // Names are lowercased only when the config option is on and the descriptor is an
                // enum.
                boolean lowercase = responseContext.config.enabled
                        && Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE);
                // Runs before any names are added, using the same descriptor and context.
                ViewInflater.prepare(descriptor, responseContext);
                int count = descriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = (Iterable) descriptor.getElementAnnotations(index);
                    ArrayList matching = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            matching.add(annotation);
                        }
                    }
                    // Alternative names are only used when exactly one such annotation is present.
                    JsonNames alternativeNames = (JsonNames) (matching.size() == 1 ? matching.get(0)
                            : null);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String name : names) {
                                if (lowercase) {
                                    name = name.toLowerCase(Locale.ROOT);
                                }
                                // Each alternative name, lowercased with the root locale when
                                // needed, maps to this element's index.
                                ViewInflater.putNameIndex(map, descriptor, name, index);
                            }
                        }
                    }
                    String elementName;
                    // The element's own name is registered only when lowercasing; for an enum
                    // element "Red" that gives "red" mapped to its index.
                    if (lowercase) {
                        elementName = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                    } else {
                        elementName = null;
                    }
                    if (elementName != null) {
                        ViewInflater.putNameIndex(map, descriptor, elementName, index);
                    }
                }
                // An empty result is replaced with the shared EmptyMap.INSTANCE rather than
                // returning the new map.
                return result.isEmpty() ? EmptyMap.INSTANCE : result;
            }
        }
    }
}
