package app.launcher;

import org.koin.core.instance.InstanceContext;

/**
 * What an instance factory creates an instance with (Koin's InstanceContext): the container's logger,
 * the scope the instance is asked from and the parameters it is asked with. A ScopedProvider runs its
 * binding's definition in this scope with these parameters.
 */
public final class ObjectMap {
    public final Object logger;
    public final Object scope;
    public final Object params;

    public ObjectMap(Object logger, Object scope, Object params) {
        this.logger = logger;
        this.scope = scope;
        this.params = params;
    }

    /** The context Koin gives its instance factories, as the project's factories read it. */
    public ObjectMap(InstanceContext context) {
        this(context.getLogger(), context.getScope(), context.getParameters());
    }

    @Override
    public final String toString() {
        return "ObjectMap(scope=" + this.scope + ", params=" + this.params + ')';
    }
}
