package app.launcher;

import org.koin.core.parameter.ParametersHolder;

import java.util.List;

/**
 * The parameters holder that the dependency container (Koin) hands a project definition as its second
 * argument, over Koin's ParametersHolder. It stands behind every name the first commit casts the
 * parameters to (InjectionParameters, ServiceParameters, DefinitionParameters, ScopeParameters).
 */
public final class ComponentParams implements InjectionParameters, ServiceParameters, DefinitionParameters, ScopeParameters, DefaultParams {
    public final ParametersHolder holder;

    public ComponentParams(ParametersHolder holder) {
        this.holder = holder != null ? holder : new ParametersHolder();
    }

    @Override
    public final Object get(int index) {
        return this.holder.get(index);
    }

    @Override
    public final int size() {
        return this.holder.size();
    }

    public final boolean isEmpty() {
        return this.holder.isEmpty();
    }

    public final List<Object> getValues() {
        return this.holder.getValues();
    }

    /** The first parameter that is an instance of the class, or null. */
    public final Object getOrNull(Class type) {
        return this.holder.getOrNull(KoinBindings.keyOf(type));
    }

    @Override
    public final String toString() {
        return this.holder.toString();
    }
}
