package app.launcher;

/**
 * The shared record of a family of components: how many were created ({@link #loads}) and how many have
 * finished initializing ({@link #hits}), so the owner can tell when all of them are ready.
 */
public final class ComponentConfig {
    public int loads;
    public int hits;

    public final boolean allInitialized() {
        return this.hits == this.loads;
    }
}
