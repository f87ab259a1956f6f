package app.launcher;

/**
 * Özel durumları temsil eden paylaşılan işaret nesneleri.
 */
public abstract class CoroutineSentinel {

    public static final Logger NULL_STATE = new Logger("NULL", 3);
    public static final Logger UNINITIALIZED_STATE = new Logger("UNINITIALIZED", 3);
    public static final Logger DONE_STATE = new Logger("DONE", 3);
}
