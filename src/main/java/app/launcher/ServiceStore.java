package app.launcher;

/**
 * The store of services that ContextService is built over (bound in the container; its
 * implementation is bound where the app's module provides it).
 */
public interface ServiceStore {
}
