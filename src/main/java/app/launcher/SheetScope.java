package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** An open sheet as the scope of the jobs its items start: they end when the sheet closes. */
public interface SheetScope extends CoroutineScope {
}
