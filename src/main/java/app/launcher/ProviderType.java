package app.launcher;

/**
 * The kind of provider bound in the container that ProviderImpl is made for (ProviderFactory looks it
 * up); its implementation is bound where the app's module provides it.
 */
public interface ProviderType {
}
