package app.launcher;

import java.util.Collection;

/** Replaces a binding's collection with the result of filtering it by the PlainMarker class key. */
public final class CollectionNormalizer extends BaseFunction implements UnaryFunction {
    public static final CollectionNormalizer INSTANCE = new CollectionNormalizer();

    public CollectionNormalizer() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        Binding block = (Binding) obj;
        block.bindings = CollectionFilters.filter(
                (Collection) block.bindings,
                ClassKeys.of(PlainMarker.class));
        return EmptyResult.INSTANCE;
    }
}
