package app.launcher;

/** The registration of an adapter with a {@link RecyclerViewHelper}, held while the adapter is attached. */
public interface AdapterRegistration {
}
