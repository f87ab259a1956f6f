package app.launcher;

/**
 * A custom icon taken from an icon pack by its key (AbstractComponentResolver): the pack {@link #id}, and the
 * app's {@link #packageName} and activity {@link #className} it was picked for (null where the icon is not an
 * app's). Its dispatch loads the icon from the pack, as the icon loader (IconLoader3) asks any custom icon.
 */
public abstract class ActionTarget extends DispatchTarget {
    public final String id;
    public final String packageName;
    public final String className;

    public ActionTarget(String id, String packageName, String className) {
        super(id, packageName, className);
        this.id = id;
        this.packageName = packageName;
        this.className = className;
    }
}
