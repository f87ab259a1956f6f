/*
 * Script function named require. It takes exactly one argument, evaluates it to a module name, and
 * returns the API that the registry's factory for that name builds. If no factory exists it
 * returns Expression2.NULL. Results that are ScriptFunction instances are cached by name, so later
 * calls for that name skip the factory.
 */
package app.launcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Built-in function for loading modules.
 */
public final class RequireModule extends ScriptFunction {
    public final ApiRegistry factory;
    /**
     * Keyed by module name. Only ScriptFunction results are stored, so any other API is rebuilt on
     * every require call.
     */
    public final HashMap moduleCache = new HashMap();

    public RequireModule(ApiRegistry factory) {
        super("require");
        this.factory = factory;
    }

    @Override
    public Expression2 call(Callee context, List arguments) {
        Checks.checkArgs("require", 1, arguments);
        Expression2 moduleName = context.evaluate((Expression2) arguments.get(0));
        String name = moduleName.asString();
        HashMap cache = moduleCache;

        if (cache.containsKey(name)) {
            return (Expression2) cache.get(name);
        }

        // Check if factory has API
        Expression2 api = Expression2.NULL;
        ApiRegistry current = factory;
        // An unknown name falls through with api still NULL. NULL is not a ScriptFunction, so it
        // is not cached.
        if (((Map)current.factories).containsKey(name)) {
            Map map = (Map)current.factories;
            Callable callable = (Callable)map.get(name);
            try {
                api = (Expression2)callable.call();
            } catch (Exception e) {
                // Any exception thrown by the factory surfaces as IllegalStateException with the
                // module name in the message.
                throw new IllegalStateException("Failed to create API implementation: " + name);
            }
        }

        if (api instanceof ScriptFunction) {
            cache.put(name, api);
        }

        return api;
    }
}
