package app.launcher;

/** The service key under which the content (widget data) repository is bound; holders keep it by this type and cast it back. */
public interface ContentRepository {
}
