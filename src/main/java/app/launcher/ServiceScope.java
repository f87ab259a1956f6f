package app.launcher;

/**
 * The scope a dependency definition is run in (Koin's Scope, as the project's definition lambdas see
 * it): it looks the definition's own dependencies up. get and resolve are the same lookup under the two
 * names the first commit calls it by: (qualifier or null, the class key, parameters or null). The key may
 * be a Kotlin class, a ClassReference or a Java class. ComponentScope is the one the container passes.
 */
public interface ServiceScope {
    Object get(Object qualifier, Object key, Object parameters);

    Object resolve(Object qualifier, Object key, Object parameters);
}
