/*
 * Builds ScopedRepositories from a component scope by resolving a CustomIconDao and an
 * AppRepository; the second argument is ignored.
 */
package app.launcher;

public final class ScopePairFunction extends LambdaBase implements TwoArgFunction {
    public static final ScopePairFunction INSTANCE = new ScopePairFunction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComponentScope componentScope = (ComponentScope) obj;
        return new ScopedRepositories((CustomIconDao) componentScope.resolve(null, ServiceKey.forClass(CustomIconDao.class), null), (AppRepository) componentScope.resolve(null, ServiceKey.forClass(AppRepository.class), null));
    }

    public ScopePairFunction() {
        super(2);
    }
}
