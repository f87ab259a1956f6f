package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The screen that the list screen ({@link SyncScope}) shows from its start until the home screen is made
 * (AppInitializer sets it as the current screen first, then makes the home screen its parent screen): a page
 * of no destination with no rows and no actions.
 */
public final class CurrentScreen extends SectionProvider {

    public CurrentScreen(ScreenAction core) {
        // mask 4: no actions; no destination (key null), so that the home screen is not taken for it
        super(core, null, new int[0], 4);
    }

    @Override
    public final Object loadScreenContent(Continuation<? super ScreenContent> continuation) {
        return new ScreenContent(EmptyItems.INSTANCE, EmptyItems.INSTANCE);
    }
}
