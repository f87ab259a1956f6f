package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;

/**
 * The list sheet a SheetHost or a DialogStateWrapper shows (its createSession): a bottom sheet over the host's model (a
 * {@link BuilderResult}) with its title and its rows in a list (DialogSheetAdapter). Options are radio rows,
 * toggles check boxes, notices text and buttons button tiles. A click on a row goes to the host's
 * {@link ChildDelegate}, which changes the page of choices; when a choice is made the picked values go to
 * {@link #selectionListener} (DialogCoroutineAction kind 3), which hands them to the host and, when the sheet
 * closes on a choice ({@link #settings}), starts {@link DialogScopeJob} in the sheet's scope. A sheet closed
 * otherwise hands its checked values on as it closes, unless the model ignores the selection on dismiss.
 * As the sheet comes up its rows enter with the animation its settings name (ShowAnimatingInCoroutine.kt, started
 * as the sheet is made): meanwhile the adapter is {@link ItemState#ANIMATING_IN}, so that the rows' loaded icons
 * wait (LoadImageCoroutine2.kt) and are shown once the rows are at rest.
 */
public final class SheetSession extends BaseDialogHolder {

    /** Whether a choice ends the sheet ({@link #enabled}: the model's closeOnSelection). */
    public static final class Settings {
        public final boolean enabled;

        public Settings(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public final ProfileCallback sheetHost;
    public final BuilderResult model;
    public final Settings settings;
    /** The page of choices the host built the model from; it keeps the picks. */
    public final SettingsPage page;
    public final ChildDelegate childDelegate;
    public final DialogCoroutineAction selectionListener;
    public final DialogSheetAdapter adapter;
    /** Set once the choice has been handed on (the closing job started, or the sheet closed). */
    public boolean launched;
    private final ArrayList<SettingsPage.Row> rows = new ArrayList<>();
    /** The list the rows are shown in. */
    public final RecyclerView list;
    /** The rows' enter animation while it runs ({@link #animateIn}), else null. */
    public Animator enterAnimator;

    public SheetSession(DialogHost collector, ProfileCallback host, TitleConfig presenter, BuilderResult model) {
        // The sheet goes in the activity that shows the dialog host's dialogs.
        super((ActivityHost) DialogManagerImpl.activityOf(collector), host, presenter, R.layout.dialog_sheet_list);
        this.sheetHost = host;
        this.model = model;
        this.settings = new Settings(model.closeOnSelection);
        this.page = host.page;
        this.childDelegate = host.createChildDelegate();
        this.selectionListener = new DialogCoroutineAction(this, 3, host);

        TextView header = this.rootView.findViewById(R.id.header_text_view);
        CharSequence title = model.title;
        boolean showTitle = title != null && title.length() != 0;
        header.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        if (showTitle) {
            header.setText(title);
        }

        ArrayList<DebugItem> items = new ArrayList<>();
        for (Object row : model.items) {
            this.rows.add((SettingsPage.Row) row);
            items.add(toItem(this.rows.size() - 1));
        }
        ActionRepository countProvider = (ActionRepository) KoinContainer.get().koin.get(
                JvmClassMappingKt.getKotlinClass(ActionRepository.class), null, null);
        CancellableJob context = () -> SheetSession.this.context;
        // a tile sheet (the font chooser) draws its radio tiles in their fonts
        this.adapter = this.page instanceof TileDialogBuilder
                ? new CustomFontTileAdapter(this, countProvider, items, context, host, new ImageScope(this.scope.getCoroutineContext()))
                : new DialogSheetAdapter(this, countProvider, items, context, host,
                new ImageScope(this.scope.getCoroutineContext()));
        RecyclerView list = this.rootView.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this.context));
        list.setAdapter(this.adapter);
        this.list = list;
        // the rows enter once the sheet is on its way up
        CoroutineBuilders.launch(this.scope, null, new ShowAnimatingInCoroutine(this, null), 3);
    }

    /** Whether the rows show; a hidden list keeps its place in the sheet until its enter animation shows it. */
    public final boolean isVisible() {
        return this.list.getVisibility() == View.VISIBLE;
    }

    public final void setVisible(boolean visible) {
        this.list.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** What keeps the rows' display state ({@link DialogSheetAdapter#setState}): the sheet's adapter. */
    public final DialogSheetAdapter getStateHolder() {
        return this.adapter;
    }

    /** The screen-wide settings the sheet was made with (the presenter its host hands in): they name its enter animation. */
    public final TitleConfig getPresenter() {
        return this.appContext;
    }

    /**
     * Shows the rows through {@code animation} (an animator resource, played on the list); once it has ended (or
     * the sheet closed under it) the adapter is back at {@link ItemState#DEFAULT} and redraws the rows whose icon
     * came in meanwhile.
     */
    public final void animateIn(int animation) {
        Animator running = this.enterAnimator;
        if (running != null) {
            running.cancel();
        }
        Animator enter = AnimatorInflater.loadAnimator(this.list.getContext(), animation);
        enter.setTarget(this.list);
        enter.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                setVisible(true);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (SheetSession.this.enterAnimator == animator) {
                    SheetSession.this.enterAnimator = null;
                }
                setVisible(true);
                SheetSession.this.adapter.setState(ItemState.DEFAULT);
            }
        });
        this.enterAnimator = enter;
        enter.start();
    }

    /** Whether the sheet opens fully expanded (asked once it is laid out, SheetTask kind 1). */
    @Override
    public boolean fullyExpandOnOpen() {
        return this.model != null && this.model.fullyExpandOnOpen;
    }

    /** The list item of row [index]: its layout and whether it is chosen follow the row's kind and the page. */
    private DebugItem toItem(int index) {
        SettingsPage.Row row = this.rows.get(index);
        boolean checked = this.page != null && row.value != null && this.page.selected.contains(row.value);
        DebugItem item;
        switch (row.kind) {
            case SettingsPage.Row.NOTICE:
                item = new TextItem2(row.title, false, index, Integer.MAX_VALUE);
                item.layoutRes = R.layout.dialog_sheet_message;
                break;
            case SettingsPage.Row.BUTTON:
                item = new TextItem2(row.title, false, index, 1);
                item.layoutRes = R.layout.dialog_sheet_button_positive;
                break;
            case SettingsPage.Row.TOGGLE:
                item = new CheckableItem(index, row.title, row.summary, row.icon, checked, true);
                item.layoutRes = R.layout.dialog_sheet_tile_checkbox;
                break;
            default:
                item = new CheckableItem(index, row.title, row.summary, row.icon, checked, true);
                item.layoutRes = row instanceof RadioTile ? ((RadioTile) row).layoutRes : R.layout.dialog_sheet_tile_radio_button;
                break;
        }
        item.selected = checked;
        return item;
    }

    /** The page's row that the list item of id [index] shows (a tile sheet's RadioTile, say). */
    public final SettingsPage.Row rowAt(int index) {
        return this.rows.get(index);
    }

    /** A click on the row of [item]: the host's delegate applies it; a made choice is handed on. */
    public final void onRowClicked(DebugItem item) {
        if (this.launched || this.page == null) {
            return;
        }
        boolean done = this.childDelegate.onRowClicked(this.page, this.rows.get(item.id));
        // Redraw the rows whose check changed.
        for (int i = 0; i < this.adapter.items.size(); i++) {
            DebugItem shown = (DebugItem) this.adapter.items.get(i);
            DebugItem now = toItem(shown.id);
            if (now.selected != shown.selected) {
                this.adapter.items.updateItemAt(i, now);
            }
        }
        if (done) {
            this.selectionListener.invoke(new ArrayList<>(this.page.selected));
        }
    }

    /**
     * Hands the choice on as the sheet closes, before its presenter is dismissed (BaseDialog.dismiss): a sheet
     * closed without a made choice gives its checked values, unless the model ignores the selection on dismiss;
     * the dialog manager then closes the presenter with its result (the picked items).
     */
    @Override
    public void dismiss() {
        if (!this.launched) {
            this.launched = true;
            if (!this.model.ignoreSelectionOnDismiss && this.page != null && !this.page.selected.isEmpty()) {
                this.sheetHost.result = ProfileCallback.combine(this.page.selected);
                this.sheetHost.ready = true;
                this.page.commitSelection();
            }
        }
        // rows still entering end at rest
        Animator entering = this.enterAnimator;
        if (entering != null) {
            entering.cancel();
        }
        super.dismiss();
    }
}
