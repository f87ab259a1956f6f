/*
 * Builds the widget suggestion list for a section model. It wraps each widget provider from the
 * repository in an option that records its position, groups the options by component key, and
 * ranks the keys using a fixed table of package weights. When the section's mode is 3, the
 * section's own configured item is pinned with the largest weight. Up to 8 ranked keys become
 * labelled items, and every group becomes an unlabelled item. The result is the sorted unlabelled
 * items followed by the ranked ones. The body never suspends, and `invoke` runs it on a fresh
 * instance built by `create`.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import android.appwidget.AppWidgetProviderInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Two-argument coroutine body whose only state is the section model, which `create` passes on to
 * each new instance.
 */
public final class AppUsageRankingJob extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final WidgetSuggestionSection widgetModel;

    public AppUsageRankingJob(WidgetSuggestionSection widgetSuggestionSection, Continuation2 continuation2) {
        super(2, continuation2);
        this.widgetModel = widgetSuggestionSection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUsageRepository appUsageRepository;
        ImageLoader imageLoader;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in is a failure; `invoke` always passes `Unit`, so
        // normally this does nothing.
        ResultKt.throwOnFailure(obj);
        WidgetSuggestionSection widgetSuggestionSection = this.widgetModel;
        // Calling `getClass` dereferences the model, so a null model fails here with a
        // `NullPointerException` before any work is done.
        widgetSuggestionSection.getClass();
        // Keys keep first-seen order, so the key-set walk that builds the ranking input follows
        // provider order. An empty provider list leaves this map empty and makes the whole result
        // an empty list.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        WidgetRepository widgetRepository = (WidgetRepository) widgetSuggestionSection.controller;
        ArrayList<AppWidgetProviderInfo> providers = widgetRepository.getWidgetProviders(null, true);
        ArrayList<WidgetOption> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(providers, 10));
        int i = 0;
        for (AppWidgetProviderInfo appWidgetProviderInfo : providers) {
            int i2 = i + 1;
            // The index only goes negative after the int counter wraps past `Integer.MAX_VALUE`,
            // and counting stops there.
            if (i < 0) {
                IndexOverflow.throwIndexOverflow();
                throw null;
            }
            // Each option records its 0-based position in the provider list; for example, the
            // third provider gets 2.
            arrayList.add(new WidgetOption(i, appWidgetProviderInfo, widgetSuggestionSection.context));
            i = i2;
        }
        // group the widget options by the app they belong to
        for (WidgetOption s : arrayList) {
            // Options with equal keys share one list; the first option for a key creates it.
            ComponentKey componentKey = s.key;
            Object obj2 = linkedHashMap.get(componentKey);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(componentKey, obj2);
            }
            ((List) obj2).add(s);
        }
        for (List group : (Collection<List>) linkedHashMap.values()) {
            // Sorting uses the natural order of `WidgetOption`, so that type must be `Comparable`
            // or this throws a `ClassCastException`.
            CollectionsKt.sort(group);
        }
        // `arrayList4` gets one item for every group, and `arrayList5` gets the items for the
        // ranked keys.
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        Set<ComponentKey> keySet = linkedHashMap.keySet();
        // weight per package name, used to rank the suggested apps
        LinkedHashMap<String, Double> map = new LinkedHashMap<>();
        // The table is keyed by package name, and a later `put` for the same name would replace
        // the earlier weight.
        MapHelpers.putThree(265.61032, map, "org.kustom.widget", 52.018288,
                "com.google.android.apps.wellbeing", 26.362394, "com.samsung.android.lool");
        MapHelpers.putThree(13.057585, map, "com.ticktick.task", 10.420917, "widget.dd.com.overdrop.free",
                10.190788, "com.todoist");
        MapHelpers.putThree(7.73273, map, "com.google.android.apps.tasks", 7.5654135, "com.locket.Locket",
                6.333913, "com.microsoft.todos");
        MapHelpers.putThree(5.792271, map, "com.weawow", 4.7139773, "com.google.android.deskclock",
                4.6726074, "mobi.lockdown.weather");
        MapHelpers.putThree(4.5072546, map, "com.google.android.calendar", 4.0930552,
                "com.google.android.googlequicksearchbox", 3.3301406, "notion.id");
        MapHelpers.putThree(3.1619475, map, "prox.lab.calclock", 2.8309839, "org.sampledev.uhabits", 2.3171823,
                "com.google.android.keep");
        MapHelpers.putThree(2.0565746, map, "com.google.android.apps.fitness", 2.0487092,
                "com.mihoyo.hoyolab", 1.9032826, "org.withouthat.acalendarplus");
        MapHelpers.putThree(1.6810287, map, "com.anydo", 1.5623585, "com.exampledev.reflog", 1.5188041,
                "org.tasks");
        MapHelpers.putThree(1.4546585, map, "com.appgenix.bizcal", 1.0812109,
                "com.google.android.apps.youtube.music", 1.0719368, "com.sampleauthor.showly2");
        MapHelpers.putThree(1.0115926, map, "ninja.sesame.app.edge", 0.9976707, "appyweather.appyweather",
                0.9681445, "uk.co.openweather");
        MapHelpers.putThree(0.9649814, map, "com.spotify.music", 0.9646696, "com.exampleauthor.noted",
                0.86801356, "com.habitnow");
        MapHelpers.putThree(0.8587243, map, "me.proton.android.calendar", 0.85712564, "net.daylio",
                0.8478135, "com.actiondash.playstore");
        MapHelpers.putThree(0.79541856, map, "com.microsoft.bing", 0.78373164, "com.brave.browser", 0.736764,
                "com.burockgames.timeclocker");
        MapHelpers.putThree(0.7077436, map, "com.google.android.apps.photos", 0.69114655,
                "com.google.android.apps.magazines", 0.665731, "org.wordpress.android");
        MapHelpers.putThree(0.6496105, map, "io.nuki", 0.6413292, "com.rammigsoftware.bluecoins", 0.62476504,
                "com.meteoblue.droid");
        MapHelpers.putThree(0.57970536, map, "com.microsoft.amp.apps.bingnews", 0.56834173,
                "com.android.chrome", 0.5262784, "de.congstar.meincongstar");
        MapHelpers.putThree(0.5236768, map, "com.toggl.giskard", 0.47068727, "sampleowner.com.geometricweather",
                0.43898067, "in.krosbits.musicolet");
        MapHelpers.putThree(0.40161082, map, "com.microsoft.office.onenote", 0.39990908,
                "com.accuweather.android", 0.38749668, "com.google.android.apps.books");
        MapHelpers.putThree(0.36600447, map, "de.dwd.warnapp", 0.36075234, "com.google.android.gm",
                0.34364268, "com.simplemobiletools.calendar.pro");
        MapHelpers.putThree(0.34239817, map, "com.samsung.android.app.notes", 0.34002262,
                "com.microsoft.office.outlook", 0.3382627, "com.windyty.android");
        MapHelpers.putThree(0.33767882, map, "com.sony.songpal.mdr", 0.32975376, "org.lds.ldssa", 0.29999325,
                "com.superelement.pomodoro");
        MapHelpers.putThree(0.29511622, map, "de.wetteronline.wetterapppro", 0.29409698, "com.awedea.nyx",
                0.2920566, "com.nothing.smartcenter");
        MapHelpers.putThree(0.2911891, map, "cn.com.broadlink.econtrol.international", 0.2768654,
                "com.instructure.candroid", 0.26673636, "com.google.android.apps.searchlite");
        MapHelpers.putThree(0.26479113, map, "com.whatsapp", 0.2550893, "com.lifx.lifx", 0.25136226,
                "com.duckduckgo.mobile.android");
        MapHelpers.putThree(0.23922682, map, "com.google.android.apps.maps", 0.23474675,
                "com.sec.android.app.shealth", 0.23331985, "com.yeelight.cherry");
        MapHelpers.putThree(0.23145343, map, "no.nrk.yr", 0.21884653, "co.mangotechnologies.clickup",
                0.20896499, "com.sonyericsson.music");
        MapHelpers.putThree(0.19723132, map, "com.sec.android.app.music", 0.19716194,
                "com.amdroidalarmclock.amdroid", 0.19614795, "com.sillens.shapeupclub");
        MapHelpers.putThree(0.1888818, map, "com.oceanwing.soundcore", 0.18877077,
                "com.sirma.mobile.bible.android", 0.18369466, "com.evernote");
        MapHelpers.putThree(0.1819509, map, "com.nianticlabs.pokemongo", 0.18166092,
                "io.homeassistant.companion.android", 0.17080027, "musicplayer.musicapps.music.mp3player");
        MapHelpers.putThree(0.16564056, map, "com.surfshark.vpnclient.android", 0.16296901,
                "com.gmail.sampleuser.timetune", 0.16035396, "com.google.android.apps.docs");
        MapHelpers.putThree(0.15927878, map, "com.netease.cloudmusic", 0.15873268, "ru.yandex.weatherplugin",
                0.14558661, "com.samplecoder.music");
        MapHelpers.putThree(0.14549565, map, "com.flyersoft.moonreaderp", 0.14182343,
                "com.examplecoder.audioplayer", 0.14111765, "com.google.android.apps.translate");
        MapHelpers.putThree(0.13901787, map, "com.theswitchbot.switchbot", 0.13875501,
                "com.usbank.mobilebanking", 0.13765213, "com.zengge.wifi");
        // The last weight is added on its own, outside the groups of three.
        map.put("com.sofascore.results", 0.13536371);
        SectionConfig sectionConfig = widgetSuggestionSection.item;
        // the packed id is split into its low 24 bits and its high byte
        IconRequest s4 = sectionConfig.mode == 3 ? ((ImageWithDynamicColors) widgetSuggestionSection.callbacks).findItem(new Details(0xffffff & sectionConfig.packedId, sectionConfig.packedId >>> 24), true) : null;
        ArrayList arrayList6 = new ArrayList();
        for (ComponentKey componentKey2 : keySet) {
            EntryPair hourlyPair;
            // `areEqual` is null-safe. The configured key gets `Double.MAX_VALUE`, so no table
            // weight can exceed it.
            if (s4 != null && Intrinsics.areEqual(componentKey2, s4.key)) {
                hourlyPair = new EntryPair(componentKey2, Double.MAX_VALUE);
            } else {
                // A package that has widgets but no table entry gets no pair, so it is left out of
                // the ranking. It still appears among the items built for every group.
                Double weight = map.get(componentKey2.packageName);
                hourlyPair = weight == null ? null : new EntryPair(componentKey2, (double) weight);
            }
            if (hourlyPair != null) {
                arrayList6.add(hourlyPair);
            }
        }
        // Sorts with `FilterPredicate(24)` as the comparator and keeps at most 8 pairs; if fewer
        // keys were weighted, fewer are kept.
        Iterable ranked = (Iterable) CollectionsKt.take((Iterable) CollectionsKt.sortedWith(arrayList6, new FilterPredicate(24)), 8);
        ArrayList arrayList7 = new ArrayList(CollectionUtils.collectionSizeOrDefault(ranked, 10));
        for (EntryPair pair : (Iterable<EntryPair>) ranked) {
            arrayList7.add((ComponentKey) pair.first);
        }
        Iterator it2 = arrayList7.iterator();
        while (true) {
            boolean hasNext2 = it2.hasNext();
            // Both locals are assigned before the exit check, so they hold values even when the
            // ranked list is empty. The group loop after this one relies on that.
            appUsageRepository = widgetSuggestionSection.usageRepository;
            imageLoader = widgetSuggestionSection.callback;
            if (!hasNext2) {
                break;
            }
            ComponentKey componentKey3 = (ComponentKey) it2.next();
            // A key with no icon is skipped, so the ranked section can end up with fewer than 8
            // items.
            IconRequest s3 = imageLoader.lookup(componentKey3);
            if (s3 != null) {
                Object obj4 = linkedHashMap.get(componentKey3);
                // Every ranked key came from this map's key set, so the lookup finds a group; the
                // exception only guards that rule.
                if (obj4 == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // Ranked items carry the section label; the items built for every group pass null
                // in that slot.
                WidgetItem widgetItem = new WidgetItem(new AppUsagePredictionSection$$ExternalSyntheticLambda5(16, widgetSuggestionSection), s3, (List) obj4, widgetSuggestionSection.label, appUsageRepository.value);
                arrayList5.add(widgetItem);
            }
        }
        // This covers every group, including the ranked ones, so a ranked app with an icon appears
        // twice in the output.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            ComponentKey componentKey4 = (ComponentKey) entry.getKey();
            List list2 = (List) entry.getValue();
            IconRequest s2 = imageLoader.lookup(componentKey4);
            if (s2 != null) {
                arrayList4.add(new WidgetItem(new AppUsagePredictionSection$$ExternalSyntheticLambda5(17, widgetSuggestionSection), s2, list2, null, appUsageRepository.value));
            }
        }
        // Only the unlabelled items are sorted, by their natural order; the ranked items keep the
        // comparator's order.
        CollectionsKt.sort(arrayList4);
        // Returns a new list: all the unlabelled items first, then the ranked items.
        return CollectionsKt.plus(arrayList4, arrayList5);
    }

    /**
     * The scope argument is ignored; the new instance shares the same section model.
     */
    public final AppUsageRankingJob create(Object obj, Continuation2 continuation2) {
        return new AppUsageRankingJob(this.widgetModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope (a wrong type throws `ClassCastException`), builds a fresh instance, and
        // runs its body with `Unit` as the result.
        AppUsageRankingJob job = (AppUsageRankingJob) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unitR = Unit.INSTANCE;
        return job.invokeSuspend(unitR);
    }
}
