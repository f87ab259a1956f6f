package app.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.dialog.DialogManagerImpl;

import kotlin.Unit;

/**
 * A presenter's page that shows a titled list (the calendar page, CalendarDialog): made in the activity
 * that shows the presenter (PageProvider.createPage), it opens at once with its title over
 * {@link #itemStore}, the list its subclass gives an adapter. Closing it (back, a tap outside, the dialog
 * manager closing the presenter) runs {@link #onDismissed()}, which dismisses the presenter.
 */
public abstract class BaseListDialog {
    public final Context context;
    /** The presenter whose page this is. */
    public final BasePresenter weatherProvider;
    /** What the bindings hand the page's dialogs (ProvideManagerPayload). */
    public final ManagerPayload widgetProvider;
    public final RecyclerView itemStore;
    public final Dialog dialog;

    public BaseListDialog(PageHost host, BasePresenter presenter, ManagerPayload widgetProvider, int titleRes) {
        this.context = (Activity) host;
        this.weatherProvider = presenter;
        this.widgetProvider = widgetProvider;
        LinearLayout layout = new LinearLayout(this.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this.context);
        title.setText(titleRes);
        layout.addView(title);
        this.itemStore = new RecyclerView(this.context);
        this.itemStore.setLayoutManager(new LinearLayoutManager(this.context));
        layout.addView(this.itemStore, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.dialog = new Dialog(this.context);
        this.dialog.setContentView(layout);
        this.dialog.setOnDismissListener(d -> onDismissed());
        // The dialog manager takes the page off screen when it closes the presenter.
        Object manager = ((ActivityHost) host).getDialogManager();
        if (manager instanceof DialogManagerImpl) {
            ((DialogManagerImpl) manager).attachSheet(presenter, () -> {
                this.dialog.dismiss();
                return Unit.INSTANCE;
            });
        }
        this.dialog.show();
    }

    /** The page has closed: its presenter is dismissed too. */
    public void onDismissed() {
        this.weatherProvider.dismiss();
    }
}
