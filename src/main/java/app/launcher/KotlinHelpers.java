package app.launcher;

/** Static helpers behind compiled Kotlin code. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    // Kotlin's mapCapacity: the hash map capacity that holds expectedSize entries without a rehash
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Kotlin's launch with its defaults and a start mode (the ordinal of CoroutineStart): bit 1 of
     * {@code defaults} says that {@code context} was left out, bit 2 that {@code start} was.
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope,
                                                kotlin.coroutines.CoroutineContext context, int start,
                                                kotlin.jvm.functions.Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        kotlinx.coroutines.CoroutineStart mode = (defaults & 2) != 0
                ? kotlinx.coroutines.CoroutineStart.DEFAULT
                : kotlinx.coroutines.CoroutineStart.values()[start];
        return kotlinx.coroutines.BuildersKt.launch(scope, context, mode, block);
    }

    /** Kotlin's lazy(mode, initializer): a value made by {@code initializer} the first time it is read. */
    public static kotlin.Lazy lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    /**
     * Kotlin's runBlocking(context, block): runs {@code block} in a new coroutine on this thread and blocks
     * until it is done, giving its result. An interrupt while waiting is thrown on as Kotlin throws it.
     */
    public static Object runBlocking(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw KotlinHelpers.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /** Kotlin's {@code ==} on two references (Intrinsics.areEqual): both null, or equal. */
    public static boolean isSame(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
