package app.launcher;

// The context a coroutine runs in: what a dispatcher is handed with each block it runs.
public interface ContextElement {
}
