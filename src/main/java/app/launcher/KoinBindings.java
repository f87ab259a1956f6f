package app.launcher;


import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the project's dependency bindings in the Koin container (org.koin), the one container of the
 * app: a project Binding (class key, definition lambda, kind) becomes a Koin definition whose instance
 * factory is the project's own (Binding2 keeps one instance, NoOpResult makes one per lookup), and the
 * definition lambda gets a ComponentScope and ComponentParams, the types the first commit casts to.
 * The Kotlin files that use Koin directly (GlobalContext.get(), KoinComponent) see the same container.
 */
public final class KoinBindings {
    private KoinBindings() {
    }

    /** The Kotlin class of a class key in any of the first commit's forms. */
    public static KClass keyOf(Object key) {
        if (key instanceof KClass) {
            return (KClass) key;
        }
        if (key instanceof ClassReference) {
            return JvmClassMappingKt.getKotlinClass(((ClassReference) key).jClass);
        }
        if (key instanceof Class) {
            return JvmClassMappingKt.getKotlinClass((Class) key);
        }
        throw new IllegalArgumentException("Not a class key: " + key);
    }

    /** Koin's qualifier for a project qualifier (KeyQualifier or its text); null stays null. */
    public static Qualifier qualifierOf(Object qualifier) {
        if (qualifier == null || qualifier instanceof Qualifier) {
            return (Qualifier) qualifier;
        }
        if (qualifier instanceof KeyQualifier) {
            return new StringQualifier(((KeyQualifier) qualifier).getValue());
        }
        if (qualifier instanceof String) {
            return new StringQualifier((String) qualifier);
        }
        throw new IllegalArgumentException("Not a qualifier: " + qualifier);
    }

    /** Koin's parameters function for the parameters a lookup is given; null stays null. */
    public static Function0 parametersOf(Object parameters) {
        if (parameters == null || parameters instanceof Function0) {
            return (Function0) parameters;
        }
        final ParametersHolder holder;
        if (parameters instanceof ComponentParams) {
            holder = ((ComponentParams) parameters).holder;
        } else if (parameters instanceof ParametersHolder) {
            holder = (ParametersHolder) parameters;
        } else {
            throw new IllegalArgumentException("Not parameters: " + parameters);
        }
        return new Function0<ParametersHolder>() {
            @Override
            public ParametersHolder invoke() {
                return holder;
            }
        };
    }

    /** The scope a definition runs in, as the project's definitions cast it. */
    public static ComponentScope scopeOf(Object scope) {
        if (scope instanceof ComponentScope) {
            return (ComponentScope) scope;
        }
        if (scope instanceof Scope) {
            return new ComponentScope((Scope) scope);
        }
        throw new IllegalArgumentException("Not a scope: " + scope);
    }

    /** The parameters a definition runs with, as the project's definitions cast them. */
    public static ComponentParams paramsOf(Object params) {
        if (params instanceof ComponentParams) {
            return (ComponentParams) params;
        }
        if (params == null || params instanceof ParametersHolder) {
            return new ComponentParams((ParametersHolder) params);
        }
        throw new IllegalArgumentException("Not parameters: " + params);
    }

    /** Koin's definition of a project binding: its key, the types it is also bound to, its kind. */
    public static BeanDefinition toDefinition(final Binding binding) {
        Kind kind;
        switch (binding.kind) {
            case BindingKinds.SINGLETON:
                kind = Kind.Singleton;
                break;
            case BindingKinds.FACTORY:
                kind = Kind.Factory;
                break;
            default:
                kind = Kind.Scoped;
                break;
        }
        List<KClass<?>> secondaryTypes = new ArrayList<>();
        if (binding.bindings != null) {
            for (Object key : binding.bindings) {
                secondaryTypes.add(keyOf(key));
            }
        }
        Function2<Scope, ParametersHolder, Object> definition = new Function2<Scope, ParametersHolder, Object>() {
            @Override
            public Object invoke(Scope scope, ParametersHolder params) {
                return binding.scope.invoke(new ComponentScope(scope), new ComponentParams(params));
            }
        };
        return new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), keyOf(binding.key), null, definition, kind, secondaryTypes);
    }

    /** The instance factory of a binding: one kept instance, or a new one per lookup for a factory binding. */
    public static ScopedProvider factoryOf(Binding binding) {
        if (binding.kind == BindingKinds.FACTORY) {
            return new NoOpResult(binding);
        }
        return new Binding2(binding);
    }

    /** Adds a binding to a Koin module, under its key and every type it is also bound to. */
    public static ScopedProvider declare(Module module, Binding binding) {
        ScopedProvider factory = factoryOf(binding);
        module.indexPrimaryType(factory);
        module.indexSecondaryTypes(factory);
        return factory;
    }

    /** A Koin module holding the bindings. */
    public static Module moduleOf(List<Binding> bindings) {
        Module module = new Module(false);
        for (Binding binding : bindings) {
            declare(module, binding);
        }
        return module;
    }

    /** A module made by a module lambda of the first commit (BindingsModule and the like), Koin's module { }. */
    public static ShortcutEvent module(boolean createdAtStart, Function1 declaration) {
        ShortcutEvent module = new ShortcutEvent(createdAtStart);
        declaration.invoke(module);
        return module;
    }

    /**
     * Applies options to a declared binding (Koin's withOptions / bind): the options change the project
     * Binding (e.g. ListMerger adds a type), which is then carried over to the Koin definition and index.
     */
    public static ScopedProvider withOptions(ShortcutEvent module, ScopedProvider factory, Function1 options) {
        options.invoke(factory.provider);
        List<KClass<?>> secondaryTypes = new ArrayList<>();
        if (factory.provider.bindings != null) {
            for (Object key : factory.provider.bindings) {
                secondaryTypes.add(keyOf(key));
            }
        }
        factory.getBeanDefinition().setSecondaryTypes(secondaryTypes);
        module.module.indexSecondaryTypes(factory);
        // createdAtStart(): the options marked the binding (its initialized flag) for creation at start
        if (factory.provider.initialized) {
            factory.getBeanDefinition().set_createdAtStart(true);
            module.add(factory);
        }
        return factory;
    }
}
