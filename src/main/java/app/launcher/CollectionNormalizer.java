package app.launcher;

import java.util.Collection;
import kotlin.Unit;

/** Adds the PlainMarker class key to a binding's secondary types (Koin's bind). */
public final class CollectionNormalizer extends LambdaBase implements UnaryFunction {
    /**
     * Single shared instance, since the class keeps no state of its own.
     */
    public static final CollectionNormalizer INSTANCE = new CollectionNormalizer();

    public CollectionNormalizer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Binding argument makes this cast throw ClassCastException.
        Binding block = (Binding) obj;
        // The field is reassigned to whatever appendItem returns.
        block.bindings = ListUtils.appendItem(
                (Collection) block.bindings,
                ClassKeys.of(PlainMarker.class));
        // Returns Kotlin's Unit because the function produces no value.
        return Unit.INSTANCE;
    }
}
