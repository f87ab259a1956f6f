/*
 * Two-argument click handler for a dialog view, whose kind picks the action. Kind 0 launches a
 * ToggleFlagCoroutine in the loader's scope, kind 1 posts a LayoutCallbackTask to the DialogHost
 * taken from the Koin root scope, and any other value launches an ItemCollector. invoke casts its
 * arguments to DialogScope and View, runs onClick and returns Unit for every kind.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.view.View;

public final class ViewActionLambda extends LambdaBase implements Function2 {
    public final int kind;
    public final IconRequest callback;
    public final DialogListLoader state;

    public ViewActionLambda(DialogListLoader loader, IconRequest request, int kind) {
        super(2);
        this.kind = kind;
        this.state = loader;
        this.callback = request;
    }

    public final void onClick(DialogScope dialog, View view) {
        switch(this.kind) {
            case 0:
                ContextBuilders.launch(this.state.scope, null, new ToggleFlagCoroutine(this.state, this.callback), 3);
                break;
            case 1:
                // The host is looked up from the container on each click rather than stored, so
                // the instance current at click time receives the task.
                DialogUtils.post((DialogHost) KoinContainer.get().rootScope.get(null, ClassKeys.of(DialogHost.class), null), new LayoutCallbackTask(this.callback, 3, this.state.resolver));
                break;
            default:
                ContextBuilders.launch(this.state.scope, null, new ItemCollector(this.state, this.callback, null), 3);
        }

    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each branch returns the same Unit, so callers cannot tell which action ran.
        Unit result = Unit.INSTANCE;
        switch(this.kind) {
            case 0:
                this.onClick((DialogScope)first, (View)second);
                return result;
            case 1:
                this.onClick((DialogScope)first, (View)second);
                return result;
            default:
                this.onClick((DialogScope)first, (View)second);
                return result;
        }
    }
}
