/*
 * Groups the context, a drawer host, tile actions, a coroutine scope and a playback source into
 * one value. Field names differ from their types: settingsStore holds the DrawerHost, notifier the
 * TileActions, scheduler the CoroutineScope and theme the PlaybackSource.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

public final class LauncherDependencies {

    public final Context context;
    public final DrawerHost settingsStore;
    public final TileActions notifier;
    public final CoroutineScope scheduler;
    public final PlaybackSource theme;

    public LauncherDependencies(Context context, DrawerHost drawerHost, TileActions tileActions, CoroutineScope coroutineScope, PlaybackSource playbackSource) {
        this.context = context;
        this.settingsStore = drawerHost;
        this.notifier = tileActions;
        this.scheduler = coroutineScope;
        this.theme = playbackSource;
    }
}
