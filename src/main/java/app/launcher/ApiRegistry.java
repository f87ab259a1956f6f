package app.launcher;

import java.util.HashMap;

/**
 * The APIs a script can load with {@code require(name)} (see RequireModule): {@link #factories} maps
 * each API's name to the Callable that makes the API's value when a script first asks for it.
 */
public final class ApiRegistry {
    public final HashMap factories = new HashMap();
}
