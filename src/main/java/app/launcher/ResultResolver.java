package app.launcher;

/**
 * The handler of the results of the launcher's actions (ActionItem and its kinds, UrlAction, the icon
 * pack overview's actions) as the bindings hand it out; its users keep it and hand it on.
 */
public interface ResultResolver {
}
