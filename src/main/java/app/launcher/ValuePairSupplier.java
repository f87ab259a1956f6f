/*
 * Supplies one of two pack objects from five dependency providers, chosen by caseIndex: 0 builds a
 * PackManager and any other value builds a PackPromoter. Some providers are computed on every
 * compute call and cast to the expected type. Others are not computed here but passed on wrapped
 * by ExecutorProvider.provide.
 */
package app.launcher;

public final class ValuePairSupplier implements DependencyProvider {

    /**
     * 0 selects PackManager, and every other value selects PackPromoter.
     */
    public final int caseIndex;
    public final DependencyProvider first;
    /**
     * Always wrapped by ExecutorProvider.provide and passed as the second constructor argument,
     * never computed here.
     */
    public final DependencyProvider keyProvider;
    public final DependencyProvider second;
    public final DependencyProvider third;
    public final DependencyProvider fourth;

    public ValuePairSupplier(DependencyProvider dependency1, InstanceProvider keySource, DependencyProvider dependency2, DependencyProvider dependency3, DependencyProvider dependency4, int i) {
        this.caseIndex = i;
        this.first = dependency1;
        this.keyProvider = keySource;
        this.second = dependency2;
        this.third = dependency3;
        this.fourth = dependency4;
    }

    @Override
    public final Object compute() {
        int i = this.caseIndex;
        DependencyProvider dependency4 = this.fourth;
        DependencyProvider dependency3 = this.third;
        DependencyProvider dependency2 = this.second;
        DependencyProvider keyProvider = this.keyProvider;
        DependencyProvider dependency1 = this.first;

        // second and third swap roles between the cases. For PackManager, second is wrapped and
        // third is computed as a PackListener. For PackPromoter, second is computed as a TaskQueue
        // and third is wrapped.
        switch (i) {
            case 0:
                Object depValue1 = dependency1.compute();
                ServiceProvider objectProvider = ExecutorProvider.provide(keyProvider);
                ServiceProvider objectProvider3 = ExecutorProvider.provide(dependency2);
                Object depValue3 = dependency3.compute();
                Object depValue4 = dependency4.compute();

                // Casts happen only after every needed dependency has been computed, so a provider
                // of the wrong type throws ClassCastException after those computations have
                // already run.
                return new PackManager(
                        (PackLocator) depValue1,
                        objectProvider,
                        objectProvider3,
                        (PackListener) depValue3,
                        (PackConfig) depValue4);

            default:
                Object depValueA = dependency1.compute();
                ServiceProvider objectProviderB = ExecutorProvider.provide(keyProvider);
                Object depValueC = dependency2.compute();
                ServiceProvider objectProviderD = ExecutorProvider.provide(dependency3);
                Object depValueE = dependency4.compute();

                return new PackPromoter(
                        (PackLocator) depValueA,
                        objectProviderB,
                        (TaskQueue) depValueC,
                        objectProviderD,
                        (PackListener) depValueE);
        }
    }
}
