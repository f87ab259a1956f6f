/*
 * Keeps a notification source along with two values derived from it once, at construction: the
 * source's item key, and a group key built from the source's component and package name.
 */
package app.launcher;

public final class AccountRequest2 {
    public final NotificationContent account;
    public final NotificationGroupKey descriptor;
    public final NotificationSource request;

    public AccountRequest2(NotificationSource source) {
        this.request = source;
        this.account = source.getItemKey();
        String packageName = source.getPackageName();
        ComponentKey user = source.component;
        this.descriptor = new NotificationGroupKey(user, packageName);
    }
}
