package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.dialog.DialogManagerImpl;

import kotlin.Unit;

/**
 * A bottom-sheet dialog whose body is one layout: the layout given is inflated into the sheet root
 * as the sheet's content ({@link #rootView}); subclasses look their views up in it and fill them.
 * {@link #close()} dismisses the sheet, {@link #onClosed()} runs once it is gone, and
 * {@link #fullyExpandOnOpen()} says whether the sheet opens fully expanded. The dialog manager that shows its
 * presenter closes the sheet with the presenter (as the sheet closing dismisses the presenter, BaseDialog).
 */
public abstract class BaseDialogHolder extends BottomSheetDialogBase {
    public final View rootView;
    public final LayoutInflater inflater;
    public final BasePresenter builder;
    public boolean closed;

    public BaseDialogHolder(ActivityHost host, BasePresenter builder, TitleConfig config, int layoutRes) {
        // The layout goes in as the sheet's "theme" so that createContentView(), which the base
        // constructor calls, already knows it.
        super(host, builder, config, layoutRes);
        this.builder = builder;
        this.inflater = this.layoutInflater;
        this.rootView = this.contentView;
        // The dialog manager takes the sheet off screen when it closes the presenter (back, a newer dialog).
        Object manager = host.getDialogManager();
        if (manager instanceof DialogManagerImpl) {
            ((DialogManagerImpl) manager).attachSheet(builder, () -> {
                // Not while the sheet is closing itself (its dismiss dismisses the presenter first).
                if (!this.isDestroyed) {
                    close();
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public ViewGroup createContentView() {
        View content = this.layoutInflater.inflate(getTheme(), getSheetRoot(), false);
        getSheetRoot().addView(content);
        return (ViewGroup) content;
    }

    /** The sheet's layout, which it was built with as its theme. */
    @Override
    public int getLayoutId() {
        return getTheme();
    }

    public boolean fullyExpandOnOpen() {
        return false;
    }

    public final void close() {
        if (!this.isDismissing) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (!this.closed) {
            this.closed = true;
            onClosed();
        }
    }

    /** Runs once when the sheet closes. */
    public void onClosed() {
    }
}
