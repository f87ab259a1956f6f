package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * What a view takes from the container on first use (its lazy's initializer); {@link #kind} tells the sites
 * apart: 6 is GestureExcludeView's gesture-exclusion state (GestureExcludeManager, a single of BindingsModule),
 * read from the container the view reaches ({@link MigrationHost#getKoin}).
 */
public final class InjectionFactory implements Function0 {
    public final Object owner;
    public final int kind;

    public InjectionFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return ((MigrationHost) this.owner).getKoin().rootScope.get(null, ClassKeys.of(GestureExcludeManager.class), null);
            default:
                throw new IllegalArgumentException("InjectionFactory kind " + this.kind);
        }
    }
}
