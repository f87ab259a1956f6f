package app.launcher;

/**
 * The content of the "signed in" dialog (SettingsTask kind 17): the account that is now signed in. The
 * dialog's text preview shows its text, the account name.
 */
public final class LoginSuccessContent implements CharSequence {
    public final String accountName;
    public final Object icon;

    public LoginSuccessContent(String accountName, Object icon) {
        this.accountName = accountName;
        this.icon = icon;
    }

    @Override
    public final int length() {
        return this.accountName.length();
    }

    @Override
    public final char charAt(int index) {
        return this.accountName.charAt(index);
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return this.accountName.subSequence(start, end);
    }

    @Override
    public final String toString() {
        return this.accountName;
    }
}
