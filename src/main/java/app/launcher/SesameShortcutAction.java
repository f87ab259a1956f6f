/*
 * Wraps a Sesame bridge shortcut as a launcher item. The constructor builds the base item from the
 * shortcut's package, or a fixed package when none is set, and the resolver's own user, then looks
 * up an app label for that package. Launching first asks the Sesame frontend to run the shortcut's
 * first action and starts that action's intent itself only when the frontend does not run it. Icon
 * loading is moved onto the IO dispatcher.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public final class SesameShortcutAction extends IconRequest {
    public static final Object Companion = new Object();
    public final SesameShortcut shortcut;
    public final ThreadService session;
    public final ShortcutIconResolver listener;
    public final String label2;

    public SesameShortcutAction(
        SesameShortcut shortcut,
        int autoPos,
        ThreadService session,
        ComponentHost launchyHost,
        final ShortcutIconResolver listener
    ) {
        super(
            new UserHandle2(
                shortcut.packageName == null ? "ninja.sesame.app.edge" : shortcut.packageName,
                ((UserHandleResolver) launchyHost.resolver).myUser
            ),
            new Details(autoPos, 3),
            shortcut.plainLabel,
            ItemKindDefaults.DEFAULT,
            ItemTypes.DEFAULT_TYPE,
            launchyHost
        );

        this.shortcut = shortcut;
        this.session = session;
        this.listener = listener;
        // Suggestions and app components carry no app label of their own.
        String l;if (!Intrinsics.areEqual(this.shortcut.type, "suggestion") && !Intrinsics.areEqual(this.shortcut.type, "appComponent")) {
            // Only the first app row matching both the package and the user's serial number is
            // used; with no match, label2 stays null.
            AppInfo info = (AppInfo)ListUtils.firstOrNull(launchyHost.database.getAppDao().getAppsByPackage(this.shortcut.packageName, ((UserHandleResolver) launchyHost.resolver).getSerialNumber(((UserHandleResolver) launchyHost.resolver).myUser)));
            l = info != null ? info.label : null;
        }
        else { l = null; }
        this.label2 = l;
    }

    @Override
    public final boolean isHomeWidget() {
        return true;
    }

    @Override
    public final void launch(
        LaunchHost aspectRatio,
        View badgeIndicator,
        LaunchTarget appCompat,
        Bundle savedInstanceState
    ) {
        ItemMapper m = (ItemMapper)this.session;
        // When the session reports disabled, launch does nothing at all.
        if (m.isEnabled()) {
            // Only the first action is used; Kotlin's first throws NoSuchElementException on an
            // empty actions array.
            ShortcutAction action = (ShortcutAction) kotlin.collections.ArraysKt.first(this.shortcut.actions);
            Context ctx = m.context;
            // A false result means the frontend did not run the action, so a copy of its intent is
            // started here instead.
            if (!SesameFrontend.runAction(ctx, action)) {
                Intent i = new Intent(action.intent);
                CalendarLauncher.configure(i, true);
                // Enabled state is checked again before package auth is added and the activity is
                // started.
                if (m.isEnabled()) {
                    SesameFrontend.addPackageAuth(ctx, i);
                    ctx.startActivity(i);
                }
            }
        }
    }

    @Override
    public final Object fetchDrawable(Context c, boolean isLauncherDrawable, kotlin.coroutines.Continuation continuation) {
        // FetchBlock does the work on the IO dispatcher, and the caller's continuation is resumed
        // with its result.
        return ContextBuilders.withContext(AppDispatchers.io, new FetchBlock(this, null), continuation);
    }
}
