/*
 * List action that shows a hint toast for a component target and loads its data off the main
 * thread. loadInContext runs a LoadCoroutine on the IO dispatcher with the target, the API
 * service, the config and a LoadBlock that points back to this action. Click handling asks the
 * message resolver for a hint for the target's label. refresh re-runs the worker's compute.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

public final class ToastAction extends BaseAction {
    public final Drawable icon;
    public final AppConfig callback;
    public final CancellableJob loader;
    public final ApiService items;
    public final KeyValue config;
    public final ActionTarget target;
    public final AppProvider messageResolver;

    public ToastAction(AlarmSaveCoroutine source, int id, AppTaskWorker appTaskWorker, AppConfig appConfig, ApiService apiService, AppProvider appProvider, Drawable drawable, KeyValue keyValue) {
        super(id);
        this.loader = appTaskWorker;
        this.callback = appConfig;
        this.items = apiService;
        this.messageResolver = appProvider;
        this.icon = drawable;
        this.config = keyValue;
        // Only the target is taken from source. Every other dependency is passed in directly.
        this.target = source.target;
    }

    @Override
    public final boolean isSameItem(OrderedTask orderedTask) {
        // Any other task counts as the same item, so list diffing always reconciles this action in
        // place and depends on isSameContent to decide whether to redraw.
        return true;
    }

    @Override
    public final boolean isSameContent(OrderedTask orderedTask) {
        // Content matches only when the other task is also a ToastAction whose target
        // ContextBuilders.equalTo judges equal.
        return (orderedTask instanceof ToastAction) && ContextBuilders.equalTo(((ToastAction) orderedTask).target, this.target);
    }

    @Override
    public final Object loadInContext(Continuation2 continuation2) {
        AppConfig appConfig = this.callback;
        ApiService apiService = this.items;
        LoadBlock permissionsLoadBlock = new LoadBlock(this, null);
        KeyValue keyValue = this.config;
        ActionTarget actionTarget = this.target;
        // Throws NullPointerException right away if target is null, before the coroutine is built.
        actionTarget.getClass();
        LoadCoroutine permissionsCoroutineLoad = new LoadCoroutine(actionTarget,apiService,permissionsLoadBlock,appConfig,keyValue,null);
        // The load is suspended onto the IO dispatcher and resumes the caller's continuation with
        // the coroutine's result.
        return ContextBuilders.withContext(AppDispatchers.IO, permissionsCoroutineLoad, continuation2);
    }

    @Override
    public final boolean onViewClicked(View view) {
        ActionTarget actionTarget = this.target;
        // A click needs a component-resolver target. Any other target type throws
        // IllegalArgumentException rather than returning false.
        if (!(actionTarget instanceof AbstractComponentResolver)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        AppProvider appProvider = this.messageResolver;
        // Returns true only when a resolver exists and produces a non-null hint for the label.
        // Otherwise the click is reported as unhandled.
        if (appProvider != null) {
            CharSequence hint = appProvider.getHint(((AbstractComponentResolver) actionTarget).label);
            if (hint != null) {
                Toast.makeText(view.getContext(), hint, Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void refresh() {
        // Refreshing delegates to the worker's compute method.
        this.loader.compute();
    }
}
