/*
 * Stateless one-argument function, shared through INSTANCE, that updates a Binding in place and
 * returns Unit.
 */
package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class MergeCollectionFunction extends LambdaBase implements SingleArgFunction {
    public static final MergeCollectionFunction INSTANCE = new MergeCollectionFunction();

    public MergeCollectionFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Binding, and anything else fails with ClassCastException. The
        // bindings field is reassigned to the result of ListUtils.plus.
        Binding filterHolder = (Binding) obj;

        Collection originalBindings = (Collection) filterHolder.bindings;

        // appends the SearchComponent type to the holder's collection
        filterHolder.bindings = ListUtils.plus(originalBindings, ServiceKey.of(SearchComponent.class));

        return Unit.INSTANCE;
    }
}
