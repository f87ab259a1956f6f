package app.launcher;

import dralalio.launcher.dialog.DialogManagerImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What an options sheet is opened with: {@link #sink}, the item it is for, and {@link #snapshot}, the
 * state of the screen it was opened from (a ViewState for the home screen). {@link #collecting} is set
 * while the sheet waits to play its reveal animation (it plays once the sheet resumes). The item's details
 * handler (DetailsItemHandler) opens it with the rest of its dialog controller's store ({@link MessageStore}):
 * {@link #callback}, {@link #options} and {@link #source}. Shown by the dialog manager, it builds its sheet
 * ({@link AppOptionsFragment}) over the activity it is shown in.
 */
public final class CollectorState extends BasePresenter {
    public final AppInfoProvider sink;
    public final Object snapshot;
    public boolean collecting;
    public final Object callback;
    public final Object options;
    public final Object source;

    public CollectorState(AppInfoProvider sink, Object snapshot) {
        this(sink, snapshot, null, null, null);
    }

    public CollectorState(AppInfoProvider sink, Object snapshot, Object callback, Object options, Object source) {
        this.sink = sink;
        this.snapshot = snapshot;
        this.callback = callback;
        this.options = options;
        this.source = source;
    }

    /** Builds the item's options sheet in the activity that {@code host} shows its dialogs in, with its parts from the container. */
    @Override
    public Object runFlow(DialogHost host, Continuation<? super Object> continuation) {
        ComponentScope scope = KoinContainer.get().rootScope;
        AppOptionsFragment sheet = new AppOptionsFragment((FragmentHost) DialogManagerImpl.activityOf(host), this,
                (ScrollController) scope.get(null, ClassKeys.of(ScrollController.class), null),
                (SyncScope) scope.get(null, ClassKeys.of(SyncScope.class), null),
                (TitleConfig) scope.get(null, ClassKeys.of(TitleConfig.class), null),
                (SaveSystemDependencies) scope.get(null, ClassKeys.of(SaveSystemDependencies.class), null),
                (IconPackApplier) scope.get(null, ClassKeys.of(ServiceLocator.class), null),
                (EventFilter) scope.get(null, ClassKeys.of(EventFilter.class), null));
        sheet.host.show(sheet);
        // The manager takes the sheet away when it closes this dialog (back, a newer dialog).
        ((DialogManagerImpl) host).attachSheet(this, () -> {
            sheet.dismiss();
            return Unit.INSTANCE;
        });
        return sheet;
    }
}
