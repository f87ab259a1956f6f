package app.launcher;

import java.util.Collection;

public final class MergeCollectionFunction extends LambdaBase implements SingleArgFunction {
    public static final MergeCollectionFunction INSTANCE = new MergeCollectionFunction();

    public MergeCollectionFunction() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        FilterHolder filterHolder = (FilterHolder) obj;

        Collection originalBindings = (Collection) filterHolder.bindings;

        // appends the SearchComponent type to the holder's collection
        filterHolder.bindings = CollectionOps.plus(originalBindings, ServiceKey.of(SearchComponent.class));

        return UnitResult.INSTANCE;
    }
}
