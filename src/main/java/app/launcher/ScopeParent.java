package app.launcher;

/** What a scope can be opened under: the root scope or another scope. */
public interface ScopeParent {
}
