package app.launcher;

import dralalio.launcher.R;

public final class ActionLambda extends LambdaBase implements CancellableJob {
    public final int $$arity;
    public final FlagStore owner;

    public ActionLambda(FlagStore flagStore, int i) {
        super(0);
        this.$$arity = i;
        this.owner = flagStore;
    }

    public final void runAction() {
        FlagStore flagStore = this.owner;
        switch (this.$$arity) {
            case 0:
                if (!FlagStore.ensureLoaded(flagStore)) {
                    SearchScreen searchScreen = flagStore.logger;
                    searchScreen.runSearch(searchScreen.query);
                }
                return;
            default:
                ContextBuilders.launch(flagStore.scope, null, new FlagStoreJob(flagStore, null), 3);
                return;
        }
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.$$arity;
        FlagStore flagStore = this.owner;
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
                return new SectionHeader(new MenuItemModel(0, flagStore.context.getString(R.string.web_suggestions_header), 0L, 0, null, 29));
        }
    }
}
