package app.launcher;

/**
 * The service key under which the workspace data model (the screens, apps and widgets that
 * DatabaseHolder keeps) is bound and looked up; holders keep it by this type and cast it back.
 */
public interface LazyValueBox {
}
