package app.launcher;

/**
 * A mapping entry of the crash reporter's build-id list, such as {@link BuildIdMapping}.
 */
public abstract class MappingBase {
}
