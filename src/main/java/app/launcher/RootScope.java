package app.launcher;

/** The top of a scope tree; a scope opened right under it is of kind 2, a nested one of kind 3. */
public interface RootScope extends ScopeParent {
}
