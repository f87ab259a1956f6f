package app.launcher;

/**
 * An icon pack that is backed by an installed package (an app's own icon pack, the shortcut icon
 * loader): the icon-pack resolvers check for it before they look an icon up by the package's keys.
 */
public interface PackageResolver {
}
