package app.launcher;

public final class ComponentBuilder extends LambdaBase implements TwoArgFunction {
    public static final ComponentBuilder INSTANCE = new ComponentBuilder();

    public ComponentBuilder() {
        super(2);
    }

    @Override
    public final Object create(Object object, Object object2) {
        ComponentScope componentScope = (ComponentScope) object;
        ComponentParams componentParams = (ComponentParams) object2;
        return new UpdateChecker((ClickContext) componentScope.get(null, ClassKeys.get(ClickContext.class), null), (DrawerHost) componentScope.get(null, ClassKeys.get(DrawerHost.class), null), (Marker16) componentScope.get(null, ClassKeys.get(Marker16.class), null), (SettingsStore) componentScope.get(null, ClassKeys.get(SettingsStore.class), null), (HolderPair) componentScope.get(null, ClassKeys.get(HolderPair.class), null), (AdController) componentScope.get(null, ClassKeys.get(AdController.class), null), (ProUpsell) componentScope.get(null, ClassKeys.get(ProUpsell.class), null), (AppWidgetsHolder) componentScope.get(null, ClassKeys.get(AppWidgetsHolder.class), null), (LauncherContentProvider) componentScope.get(null, ClassKeys.get(LauncherContentProvider.class), null), (TileDependencies) componentScope.get(null, ClassKeys.get(TileDependencies.class), null), (ThemeProvider) componentScope.get(null, ClassKeys.get(ThemeProvider.class), null));
    }
}
