package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The base of the launcher's own dialogs (the bottom sheets, the widget resize dialog, the first-start
 * dialog): a view tree shown over the host activity's content, for the presenter that holds its state.
 * <ul>
 * <li>{@link #host} and {@link #context} are the activity that shows the dialog (the callers hand it in
 * under the dialog-host type); {@link #layoutInflater} is its inflater and {@link #parentContainer} the
 * container the dialog's views are added to (the activity's content frame).</li>
 * <li>{@link #state} is the presenter the dialog shows, {@link #appContext} the screen-wide settings
 * the dialog is built with.</li>
 * <li>{@link #scope} runs the dialog's coroutines on the main thread; it is cancelled when the dialog
 * is destroyed.</li>
 * <li>{@link #onGlobalLayout()} runs once, after the first layout pass of the container with the dialog
 * in it; subclasses start their animations and bind their views there.</li>
 * <li>{@link #dismiss()} closes the dialog once: its presenter is dismissed and {@link #onDestroy()}
 * runs.</li>
 * </ul>
 */
public abstract class BaseDialog implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActivityHost host;
    public final ActivityHost context;
    public final BasePresenter state;
    public final TitleConfig appContext;
    public final LayoutInflater layoutInflater;
    public final ViewGroup parentContainer;
    public final CoroutineScope scope;
    public boolean isLaidOut;
    public boolean isDestroyed;

    public BaseDialog(Object host, BasePresenter state, TitleConfig appContext) {
        ActivityHost activity = (ActivityHost) host;
        this.host = activity;
        this.context = activity;
        this.state = state;
        this.appContext = appContext;
        this.layoutInflater = activity.getLayoutInflater();
        this.parentContainer = (ViewGroup) activity.findViewById(android.R.id.content);
        this.scope = CoroutineScopeKt.MainScope();
        this.parentContainer.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /** The layout the dialog's root view is inflated from. */
    public abstract int getLayoutId();

    /** The layout resource the dialog is built with; for a plain dialog, its layout. */
    public int getTheme() {
        return getLayoutId();
    }

    /** The view the dialog's content is placed in. */
    public ViewGroup getSheetRoot() {
        return this.parentContainer;
    }

    /**
     * Inflates the dialog's layout and adds it to the container, on top of what is shown there; a dialog
     * that keeps its root as its card (BaseOnboardingDialog) takes it here.
     */
    public ViewGroup createRootView() {
        View view = this.layoutInflater.inflate(getLayoutId(), this.parentContainer, false);
        this.parentContainer.addView(view);
        return (ViewGroup) view;
    }

    /** The dialog's content: by default its layout, added to the container. */
    public ViewGroup createContentView() {
        return createRootView();
    }

    @Override
    public void onGlobalLayout() {
        this.isLaidOut = true;
        this.parentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /** The presenter's state changed: the dialog shows it anew. */
    public void onStateChanged(PricingConstants newState) {
        refresh();
    }

    /** Lays the dialog's content out again, so that it shows its current state. */
    public void refresh() {
        getSheetRoot().requestLayout();
    }

    /** Closes the dialog, once: its presenter is dismissed, then {@link #onDestroy()} runs. */
    public void dismiss() {
        if (this.isDestroyed) {
            return;
        }
        this.isDestroyed = true;
        this.parentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.state.dismiss();
        onDestroy();
    }

    /** Releases what the dialog holds: its coroutines are cancelled. */
    public void onDestroy() {
        CoroutineScopeKt.cancel(this.scope, null);
    }

    /** The activity that shows the dialog (its host). */
    public final ActivityHost getActivity() {
        return this.host;
    }
}
