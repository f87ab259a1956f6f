package app.launcher;

/** The service key under which the app's shared cache is bound; holders keep it by this type and cast it back. */
public interface Cache {
}
