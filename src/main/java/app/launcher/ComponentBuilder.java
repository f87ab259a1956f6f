/*
 * Builds a PopupDependencies bundle from a ComponentScope. invoke takes the scope and a params
 * object, looks up each collaborator by class key, and passes them all to the PopupDependencies
 * constructor. The params argument is cast but not otherwise used. A shared INSTANCE is provided.
 */
package app.launcher;

public final class ComponentBuilder extends LambdaBase implements TwoArgFunction {
    public static final ComponentBuilder INSTANCE = new ComponentBuilder();

    public ComponentBuilder() {
        // Passes 2 to LambdaBase, the same count as invoke's parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComponentScope componentScope = (ComponentScope) object;
        ComponentParams componentParams = (ComponentParams) object2;
        // DrawerHost is fetched once because it goes both to PopupDependencies directly and into
        // PageSettings.
        DrawerHost drawerHost = (DrawerHost) componentScope.get(null, ClassKeys.get(DrawerHost.class), null);
        // The transformer is kept in a local so its resolver field can be passed alongside it.
        ItemTransformer rows = (ItemTransformer) componentScope.get(null, ClassKeys.get(ItemTransformer.class), null);
        // Each lookup result is cast to the matching constructor parameter type, so a lookup that
        // returns a different type fails here with ClassCastException.
        return new PopupDependencies((CacheService) componentScope.get(null, ClassKeys.get(ClickContext.class), null), drawerHost, rows, rows.resolver, new ItemStyle(android.R.style.TextAppearance_Material_Body2, dralalio.launcher.R.style.Text_Tertiary), new PageSettings((HomeState) componentScope.get(null, ClassKeys.get(HomeState.class), null), (HomeRepository) componentScope.get(null, ClassKeys.get(HomeRepository.class), null), (IconComponent) componentScope.get(null, ClassKeys.get(IconComponent.class), null), drawerHost, (FilterMask) componentScope.get(null, ClassKeys.get(Scope2.class), null)), (ItemCallbacks) componentScope.get(null, ClassKeys.get(ProUpsell.class), null), (AppWidgetsHolder) componentScope.get(null, ClassKeys.get(AppWidgetsHolder.class), null), (kotlinx.coroutines.CoroutineScope) componentScope.get(null, ClassKeys.get(ContentSource.class), null), (AdapterListener) componentScope.get(null, ClassKeys.get(TileDependencies.class), null), (AdapterTheme) componentScope.get(null, ClassKeys.get(ThemeProvider.class), null));
    }
}
