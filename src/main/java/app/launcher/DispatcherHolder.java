package app.launcher;

// The task modes a dispatched block runs in.
public abstract class DispatcherHolder {
    // Mode of a block that computes and doesn't block its thread.
    public static final int defaultHandler = 0;

    // Mode of a block that may block its thread (I/O, waits).
    public static final int blockingHandler = 1;

    // The lock-free list's symbol for a condition that failed (its node is not added).
    public static final Dispatcher2 dispatcher = new Dispatcher2("CONDITION_FALSE", 3);

    /** The holder of the shared dispatcher for computations (kotlinx' Dispatchers.Default), where a flow runs on it. */
    public static final DispatcherHolder DEFAULT = new DispatcherHolder() {
    };

    /**
     * The default instance that the first commit's DefaultContextHolder builds on, under the name this class
     * shares there with a nested message: ConfigValue's, the message whose new-builder case makes that builder.
     */
    public static ConfigValue getDefault() {
        return ConfigValue.getDefaultInstance();
    }

    /** The dispatcher a flow that this holder names runs on. */
    public kotlinx.coroutines.CoroutineDispatcher getCoroutineDispatcher() {
        return kotlinx.coroutines.Dispatchers.getDefault();
    }
}
