package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** What runs a sheet's items: the scope their jobs start in (WallpaperActionFunction kind 7). */
public class SheetController {
    public final CoroutineScope coroutineScope;

    public SheetController(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
