package app.launcher;

public abstract class Ownership {
    public static final Dispatcher2 noOwner = new Dispatcher2("NO_OWNER", 3);

    public static Controller2 createNode() {
        return new Controller2(false);
    }
}
