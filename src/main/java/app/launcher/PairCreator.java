/*
 * Singleton factory that resolves a ComponentHost and a ShortcutIconResolver from a ServiceScope
 * and wraps them in an ItemPairWithHost; the second invoke argument is ignored.
 */
package app.launcher;

public final class PairCreator extends LambdaBase implements SuspendFunction22 {
    public static final PairCreator instance = new PairCreator();

    public PairCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceScope scope = (ServiceScope) obj;
        return new ItemPairWithHost((ComponentHost) scope.get(null, ClassKeys.of(ComponentHost.class), null), (ShortcutIconResolver) scope.get(null, ClassKeys.of(ShortcutIconResolver.class), null));
    }
}
