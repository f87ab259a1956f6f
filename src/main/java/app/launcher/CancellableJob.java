package app.launcher;

import kotlin.jvm.functions.Function0;

/** A block without arguments, run on demand: a Kotlin {@code () -> Any?} as the Java files hold it. */
public interface CancellableJob extends Function0<Object> {

    /** Runs the block (a subtitle row's tap, SubtitleItem.onItemClick), handing back its result. */
    default Object cancel() {
        return invoke();
    }

    /** Runs the block again (a custom-icon list entry's refresh, ToastAction.refresh), handing back its result. */
    default Object compute() {
        return invoke();
    }

    /** Runs the block and hands back its result (a suspend conversion's call, LambdaAdapter's plain kinds). */
    default Object getResult() {
        return invoke();
    }
}
