/*
 * Packs several no-argument actions for a RemoteSearchProvider into one class, with $$arity
 * picking the branch. invoke builds flows whose callbacks are new instances of this class, so
 * arity 1 wires a ConfigFlow to arity 0 and arity 3 wires a SourceFlow to arity 2.
 */
package app.launcher;

import dralalio.launcher.R;

public final class ActionLambda extends LambdaBase implements CancellableJob {
    public final int $$arity;
    public final RemoteSearchProvider owner;

    public ActionLambda(RemoteSearchProvider flagStore, int i) {
        super(0);
        this.$$arity = i;
        this.owner = flagStore;
    }

    /**
     * Only arity 0 takes the first branch; arity 2, like every other value, falls to default and
     * launches a FlagStoreJob in the owner's scope.
     */
    public final void runAction() {
        RemoteSearchProvider flagStore = this.owner;
        switch (this.$$arity) {
            case 0:
                // Reruns the presenter's current search only when ensureLoaded returns false.
                if (!RemoteSearchProvider.ensureLoaded(flagStore)) {
                    SearchPresenter searchScreen = flagStore.presenter;
                    searchScreen.runSearch(searchScreen.search);
                }
                return;
            default:
                ContextBuilders.launch(flagStore.scope, null, new FlagStoreJob(flagStore, null), 3);
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.$$arity;
        RemoteSearchProvider flagStore = this.owner;
        switch (i) {
            case 0:
                runAction();
                return unit;
            case 1:
                return new ConfigFlow(flagStore.context, flagStore.config, new ActionLambda(flagStore, 0));
            case 2:
                runAction();
                return unit;
            case 3:
                return new SourceFlow(flagStore.context, flagStore.config, flagStore.source, new ActionLambda(flagStore, 2));
            default:
                return new SectionHeader(new ListItem(0, flagStore.context.getString(R.string.web_suggestions_header), 0L, 0, null, 29));
        }
    }
}
