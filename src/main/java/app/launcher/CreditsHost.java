package app.launcher;

/** What the credits list shows in (CreditsSection.host): the height of its header, which the list's first row keeps free. */
public final class CreditsHost {
    public final int headerHeight;

    public CreditsHost(int headerHeight) {
        this.headerHeight = headerHeight;
    }
}
