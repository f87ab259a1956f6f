package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;

/**
 * A launcher component and the parts it needs from the dependency container ({@link #graph}). At the start
 * (LauncherApplication) the home screen's storage is made off the main thread, so that the screen's first look-ups
 * find it made rather than open the database on the main thread; {@link #ready} is set on the main thread after.
 */
public final class ComponentInfo {
    public final String name;
    public final DependencyGraph graph;
    public volatile boolean ready;
    /** The first part that could not be made, where one could not. */
    public volatile DependencyEntry failed;

    public ComponentInfo(String name, DependencyGraph graph) {
        this.name = name;
        this.graph = graph;
    }

    /** The home screen's storage: the app's context and preferences, and the database opened with that context. */
    public static ComponentInfo homeStorage() {
        DependencyEntry context = new DependencyEntry(Context.class);
        return new ComponentInfo("home storage", new DependencyGraph(context,
                new DependencyEntry(SharedPreferences.class), new DependencyEntry(Database.class, context)));
    }

    /**
     * Suspending: resolves {@code root} and what it needs (all of {@code info}'s parts where {@code root} is null)
     * from {@code scope} on {@code background}, then, on {@code poster}, marks {@code info} ready (or keeps the part
     * that failed) and returns it. Its state between the steps is kept in {@link CoroutineState}.
     */
    public static Object postResolveDependenciesOnBackground(ComponentInfo info, Object scope, Object background, Object poster, DependencyEntry root, Continuation completion) {
        CoroutineState state;
        if (completion instanceof CoroutineState && (((CoroutineState) completion).label & Integer.MIN_VALUE) != 0) {
            state = (CoroutineState) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new CoroutineState(info, completion);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                DependencyGraph graph = info.graph;
                ComponentScope components = (ComponentScope) scope;
                state.L$0 = poster;
                state.L$2 = info;
                state.L$3 = scope;
                state.L$4 = root;
                state.L$5 = graph;
                state.label = 1;
                result = BuildersKt.withContext((CoroutineContext) background, (coroutineScope, continuation) -> {
                    DependencyEntry firstFailed = null;
                    for (DependencyEntry entry : graph.order(root)) {
                        if (!entry.isResolved() && entry.resolve(components) == null && firstFailed == null) {
                            firstFailed = entry;
                        }
                    }
                    return firstFailed;
                }, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through: the parts are made
            case 1: {
                ResultKt.throwOnFailure(result);
                ComponentInfo component = state.L$2;
                CoroutineContext postContext = (CoroutineContext) state.L$0;
                DependencyEntry firstFailed = (DependencyEntry) result;
                state.L$1 = firstFailed;
                state.L$0 = null;
                state.L$3 = null;
                state.label = 2;
                result = BuildersKt.withContext(postContext, (coroutineScope, continuation) -> {
                    component.failed = firstFailed;
                    component.ready = firstFailed == null;
                    return component;
                }, state);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
