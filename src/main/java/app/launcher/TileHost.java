package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** What a tile is shown in: job is the scope its taps launch their work in. */
public final class TileHost {
    public final CoroutineScope job;

    public TileHost(CoroutineScope job) {
        this.job = job;
    }
}
