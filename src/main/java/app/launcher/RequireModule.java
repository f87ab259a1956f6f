package app.launcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Built-in function for loading modules.
 */
public final class RequireModule extends ScriptFunctionBase {
    public final ApiRegistry factory;
    public final HashMap moduleCache = new HashMap();

    public RequireModule(ApiRegistry factory) {
        super("require");
        this.factory = factory;
    }

    @Override
    public ScriptUndefined execute(ComponentHost context, List arguments) {
        CacheWarmer.checkArgumentCount("require", 1, arguments);
        ScriptUndefined moduleName = context.evaluate((ScriptUndefined) arguments.get(0));
        String name = moduleName.asString();
        HashMap cache = moduleCache;

        if (cache.containsKey(name)) {
            return (ScriptUndefined) cache.get(name);
        }

        // Check if factory has API
        ScriptUndefined api = ScriptUndefined.NULL_VALUE;
        ApiRegistry current = factory;
        if (((Map)current.factories).containsKey(name)) {
            Map map = (Map)current.factories;
            Callable callable = (Callable)map.get(name);
            try {
                api = (ScriptUndefined)callable.call();
            } catch (Exception e) {
                throw new IllegalStateException("Failed to create API implementation: " + name);
            }
        }

        if (api instanceof ScriptFunctionBase) {
            cache.put(name, api);
        }

        return api;
    }
}
