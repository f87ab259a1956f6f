package app.launcher;

import android.os.Bundle;

/** The arguments of a navigation state's page. */
public final class NavigationExtras {
    public final Bundle arguments;

    public NavigationExtras(Bundle arguments) {
        this.arguments = arguments;
    }
}
