package app.launcher;

public final class AccountRequest2 {
    public final ItemKey account;
    public final NotificationGroupKey descriptor;
    public final NotificationSource request;

    public AccountRequest2(NotificationSource source) {
        this.request = source;
        this.account = source.getItemKey();
        String packageName = source.getPackageName();
        UserHandle2 user = source.user;
        this.descriptor = new NotificationGroupKey(user, packageName);
    }
}
