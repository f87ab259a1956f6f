package app.launcher;

import dralalio.launcher.theming.ContinuationDispatcher;

import kotlin.coroutines.Continuation;

/** The "refreshcolors" secret command of {@link ModelHost}: loads the wallpaper's colours again, even where they look unchanged, and applies them to the theme (recreating the home screen where its style changes). */
public final class DialogTaskHost extends ModelHostTask {

    public DialogTaskHost(ModelHost host, Continuation completion) {
        super(host, completion);
    }

    @Override
    protected Object run(ModelHost host, Continuation continuation) {
        ContinuationDispatcher theme = (ContinuationDispatcher) KoinContainer.get().rootScope.registry.resolve(null, ClassKeys.of(ContinuationDispatcher.class), null);
        theme.apply(true, true, null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    protected ModelHostTask copy(Continuation completion) {
        return new DialogTaskHost(this.host, completion);
    }
}
