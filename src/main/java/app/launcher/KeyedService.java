package app.launcher;

/**
 * A further type the theme holder's binding is filed under (ListMerger adds it to that binding's
 * types), so that a lookup of KeyedService gives the same single theme holder instance.
 */
public interface KeyedService {
}
