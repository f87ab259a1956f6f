package app.launcher;

import android.content.Context;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * The base of the list sheets' presenters (SheetHost's font list, the icon-choice sheet): the list
 * counterpart of TitleSpanBuilder. The dialog manager shows it as any presenter; {@link #runFlow} builds
 * its sheet through {@link #createSession}. Its builder block fills a page of choices (a SettingsPage)
 * that {@link #createResult()} turns into the sheet's model. The sheet's selection listeners get it with
 * the picked items: {@link #result} keeps them, {@link #ready} says a choice was made, and
 * {@link #current} is the work started for the last pick (cleared when its result comes).
 */
public abstract class ProfileCallback extends BasePresenter {
    public final Context appContext;
    /** The screen-wide settings the sheet is built with (its haptics), as TitleSpanBuilder's config. */
    public final TitleConfig presenter;
    /** Fills the sheet's page (a SettingsPage) with its title and tiles. */
    public final Function1 builder;
    public Object current;
    public Object result;
    public boolean ready;

    public ProfileCallback(Context context, TitleConfig presenter, Function1 builder) {
        this.appContext = context;
        this.presenter = presenter;
        this.builder = builder;
    }

    /** Builds the sheet this presenter shows in [host]. */
    public abstract Object createSession(DialogHost host, Continuation2 completion);

    @Override
    public Object runFlow(DialogHost host, final Continuation<? super Object> completion) {
        Continuation2 continuation = completion instanceof Continuation2 ? (Continuation2) completion
                : new Continuation2() {
                    @Override
                    public CoroutineContext getContext() {
                        return completion.getContext();
                    }

                    @Override
                    public void resumeWith(Object value) {
                        completion.resumeWith(value);
                    }
                };
        return createSession(host, continuation);
    }

    /** Runs the builder block on a new page and makes the sheet's model of it: its title and its rows. */
    public final BuilderResult createResult() {
        SettingsPage page = newPage();
        this.builder.invoke(page);
        this.page = page;
        return new BuilderResult(page.title, false, new ArrayList<Object>(page.tiles), null,
                page.dismissOnSelect, false, false, false, null, 0, toString());
    }

    /** The page the builder block fills: a plain page of choices unless the sheet needs its own kind. */
    public SettingsPage newPage() {
        return new SettingsPage(this.appContext);
    }

    /** The picked items of a selection, in the order they were picked, as the sheet's one result. */
    public static Object combine(Iterable items) {
        ArrayList<Object> picked = new ArrayList<>();
        for (Object item : items) {
            picked.add(item);
        }
        return picked;
    }

    /** The page of choices {@link #createResult()} built last: the sheet keeps its picks in it. */
    public SettingsPage page;

    /** How a click on one of the sheet's rows changes its page of choices. */
    public abstract ChildDelegate createChildDelegate();
}
