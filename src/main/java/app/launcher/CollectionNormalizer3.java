/*
 * One-argument lambda that adds the ActivityRepository service key to a Binding's bindings list
 * through ListUtils.plus and stores the result back. It then sets initialized to true and returns
 * Unit.
 */
package app.launcher;

import kotlin.Unit;
import java.util.Collection;

public final class CollectionNormalizer3 extends LambdaBase implements SuspendFunction1 {
    public static final CollectionNormalizer3 INSTANCE = new CollectionNormalizer3();

    public CollectionNormalizer3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding filterHolder = (Binding) obj;
        filterHolder.bindings = ListUtils.plus((Collection) filterHolder.bindings, ServiceKey.of(ActivityRepository.class));
        filterHolder.initialized = true;
        return Unit.INSTANCE;
    }
}
