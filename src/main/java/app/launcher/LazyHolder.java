/*
 * Keeps a lazy source in a volatile field, so a value written by one thread is visible to others.
 */
package app.launcher;

public final class LazyHolder implements LazyProvider {

    public volatile LazyTarget owner;

    public LazyHolder(LazySource block) {
        this.owner = block;
    }
}
