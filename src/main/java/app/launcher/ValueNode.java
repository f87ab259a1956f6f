package app.launcher;

// An element of a coroutine context that sets a thread's state while a coroutine runs on it.
public interface ValueNode {
}
