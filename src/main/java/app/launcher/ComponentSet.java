package app.launcher;

/**
 * 多组件集合
 */
public final class ComponentSet implements CustomIconsScreenFactory {

    public final PlainMarker source;
    // 结果解析器
    public final ResultResolver target;

    public final TileActions validator;

    public final IconComponent formatter;

    public final Updater converter;

    public final StateHolder sorter;

    public ComponentSet(PlainMarker source, ResultResolver resolver, Updater bounder, TileActions loader, IconComponent formatter, StateHolder sorter) {
        this.source = source;
        this.target = resolver;
        this.converter = bounder;
        this.validator = loader;
        this.formatter = formatter;
        this.sorter = sorter;
    }

    /** The icon pack overview (the apps the pack in use has no icon for), a page of the home list's screens, its rows loading. */
    @Override
    public Object create(ServiceLocator serviceLocator) {
        ScreenAction core = (ScreenAction) KoinContainer.get().rootScope.get(null, ClassKeys.of(ScreenAction.class), null);
        IconPackOverview overview = new IconPackOverview(serviceLocator, source, target, converter, validator, formatter, core);
        // its rows load as it opens (IconPackOverview.buildItems)
        AppSearchRowsKt.initList(overview);
        return overview;
    }

}
