/*
 * Presenter section, rooted at the repository's root feed, that offers a single music choice item.
 * Its app filter keeps apps whose category bits include 16 or whose package is in a fixed list,
 * sorts them, gathers up to five shortcuts per kept record, and combines those with the sorted
 * apps. When built with enabled true, a back press opens the settings screen instead of the
 * parent's handling.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LauncherSettingsSection extends AppSelectionPresenter {
    public static final SectionCompanion Companion = new SectionCompanion();
    public final boolean enabled;
    public final List items;

    /**
     * The deps' collection must be a FeedRepository or the cast throws ClassCastException before
     * any field is set; null and 62 are passed to the parent unchanged.
     */
    public LauncherSettingsSection(boolean z, ScreenAction presenterDeps) {
        super(((FeedRepository) presenterDeps.collection).rootFeed, null, presenterDeps, 62);
        ChoiceItem choiceItem;
        this.enabled = z;
        choiceItem = new ChoiceItem(this.context, R.string.category_music_v2, R.string.app_options_music_summary, null, 24);
        // Single-element immutable list; getItemList hands out this same instance on every call.
        this.items = Collections.singletonList(choiceItem);
    }

    @Override
    public final Object filterVisibleApps(ArrayList arrayList, kotlin.coroutines.Continuation continuation2) {
        // Package names of known music, podcast and audio apps
        final Collection asCollection = java.util.Arrays.asList(new String[]{"au.com.shiftyjelly.pocketcasts", "tv.plex.labs.plexamp", "com.google.android.apps.youtube.music", "com.spotify.music", "com.netease.cloudmusic", "com.google.android.apps.podcasts", "com.apple.android.music", "com.aspiro.tidal", "com.bandcamp.android", "com.amazon.mp3", "com.audible.application", "com.tencent.qqmusic", "com.kodarkooperativet.blackplayerex", "com.rhmsoft.pulsar.pro", "com.playerdev.music", "com.sony.songpal.mdr", "com.ampcoder.audioplayer", "ak.bookcoder.smartaudiobookplayer", "in.krosbits.musicolet", "com.bambuna.podcastaddict", "com.audiodev.wavelet", "com.bbc.sounds", "com.ampcoder.equalizer", "com.sec.android.app.music", "de.danoeh.antennapod", "com.jellyworkz.mubert", "com.brainfm.app", "code.name.monkey.retromusic", "com.sonos.acr2", "com.globaldelight.boom", "com.awedea.nyx", "com.endel.endel", "deezer.android.app", "pl.Radio357", "com.extreamsd.usbaudioplayerpro", "io.stellio.music", "com.foobar2000.foobar2000", "com.overdrive.mobile.android.libby", "com.sonyericsson.music", "com.reallybadapps.podcastguru", "com.qobuz.music", "de.deutschlandfunk.dlfaudiothek", "ru.yandex.music", "de.ph1b.audiobook", "mindmine.audiobook", "com.lge.tonentalkplus.tonentalkfree", "com.appcrafter.gramophone", "com.soundcloud.android", "com.jetappfactory.jetaudioplus", "com.earthflare.android.radioparadisewidget.gpv2", "at.zuggabecka.radiofm4", "com.hiby.music", "com.bookbeat.android", "com.google.android.music", "fi.radiosoitinsuomi.radiotfi", "com.primephonic.app", "com.musicplayer.blackplayerfree", "de.radio.android.prime", "com.neutroncode.mp", "gonemad.gmmp", "com.simplecity.amp_pro", "radiotime.player", "nz.co.radionz.android", "com.doubleTwist.cloudPlayer", "com.global.player", "com.motorola.fmplayer", "fm.castbox.audiobook.radio.podcast", "com.oceanwing.soundcore", "com.sony.songpal", "de.ard.audiothek", "cz.rozhlas.mujrozhlas", "com.idagio.app", "com.mixcloud.player", "dev.netlob.spotistats", "com.microsoft.surfaceaudio", "dk.redia.eReolen", "com.iBroadcast", "grit.storytel.app", "com.audioteka", "org.wakingup.android", "com.rhmsoft.pulsar", "com.itunestoppodcastplayer.app", "com.streamsoftinc.artistconnection", "com.pennymac.app", "org.npr.one", "com.peakpocketstudios.lofiradio", "com.google.android.projection.gearhead.phonescreen", "com.shazam.android", "com.streetvoice.streetvoice", "com.rhmsoft.omnia", "com.sampleauthor.radiogarden", "com.ventismedia.android.mediamonkey", "com.sirius", "com.sennheiser.control", "com.widgetmaker.bluetoothDevicesWidget", "uk.org.ngo.squeezer", "org.videolan.vlc", "com.lenbrook.sovi.bluesound", "nl.omroep.npo.radio1", "com.aimp.player"});
        // Collects the apps that pass the filter, keeping input order.
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (true) {
            // z starts true each pass, so a record whose category bits include 16 is kept without
            // a package check.
            boolean z = true;
            if (it.hasNext()) {
                Object next = it.next();
                IconRequest iconRequest = (IconRequest) next;
                // Example: an ItemRecord with categories 18 gives 18 & 16 = 16 and is kept; with
                // categories 2 the result is 0, so the package list decides. Requests that are not
                // ItemRecords always take the package check.
                if (!(iconRequest instanceof ItemRecord) || (((ItemRecord) iconRequest).screen.categories & 16) != 16) {
                    // Exact, case-sensitive match on the owner's package name, scanning the list
                    // linearly.
                    z = asCollection.contains(iconRequest.owner.packageName);
                }
                if (z) {
                    arrayList2.add(next);
                }
            } else {
                IconRequest.Companion.getClass();
                // Sorting happens before shortcut loading, so shortcuts are gathered in the same
                // order as the sorted apps.
                List<IconRequest> sortByMode = ListUtils.sortByMode(arrayList2, IconRequest.MODE_THREE);
                ArrayList arrayList3 = new ArrayList();
                for (IconRequest iconRequest2 : sortByMode) {
                    // Only ItemRecords contribute shortcuts, loaded with true and 2 and capped at
                    // five per record; every other request adds an empty list.
                    List emptyList = iconRequest2 instanceof ItemRecord ? ListUtils.limit((Iterable) SectionShortcuts.loadItems(this.repository, (ItemRecord) iconRequest2, true, 2), 5) : EmptyListHolder.EMPTY;
                    ListUtils.addAll((Iterable) emptyList, arrayList3);
                }
                // An empty input gives two empty lists, so the merged result is empty.
                return ListUtils.mergeLists(arrayList3, (Collection) sortByMode);
            }
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Reports the back press as consumed only when settings were opened; otherwise the
        // parent's result is returned.
        if (this.enabled) {
            SettingsActivity.Companion.openSettings(this.context, null);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public final List getItemList() {
        return this.items;
    }
}
