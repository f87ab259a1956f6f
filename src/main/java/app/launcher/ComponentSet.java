package app.launcher;

/**
 * 多组件集合
 */
public final class ComponentSet {

    public final PlainMarker source;
    // 结果解析器
    public final ResultResolver target;

    public final TileController validator;

    public final IconComponent formatter;

    public final Updater converter;

    public final StateHolder sorter;

    public ComponentSet(PlainMarker source, ResultResolver resolver, Updater bounder, TileController loader, IconComponent formatter, StateHolder sorter) {
        this.source = source;
        this.target = resolver;
        this.converter = bounder;
        this.validator = loader;
        this.formatter = formatter;
        this.sorter = sorter;
    }

}
