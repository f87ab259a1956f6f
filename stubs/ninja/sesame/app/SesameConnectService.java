package ninja.sesame.app;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

/**
 * Stand-in for the Sesame app's connect service (ninja.sesame.lib.bridge.v1_1.ISesameConnect, which the launcher binds
 * as ninja.sesame.app.edge/ninja.sesame.lib.bridge.v1_1.SesameConnect): Sesame is another app, which no registry serves.
 * It answers the calls the launcher's bridge (BridgeManager, SesameConnectProxy) makes: it indexes the app shortcuts
 * the launcher hands it (saveState, 13) and answers the packages it holds shortcuts of (6) and the shortcuts of a
 * package (1, 4), each one "deepLink" shortcut opened by the shortcut's own intent.
 */
public final class SesameConnectService extends Binder {
    public static final String DESCRIPTOR = "ninja.sesame.lib.bridge.v1_1.ISesameConnect";

    /** The shortcuts indexed so far, by package. */
    private final Map<String, List<SesameShortcut>> shortcuts = new LinkedHashMap<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
            case 4: {
                data.enforceInterface(DESCRIPTOR);
                String packageName = data.readString();
                List<SesameShortcut> found;
                synchronized (shortcuts) {
                    List<SesameShortcut> held = shortcuts.get(packageName);
                    found = held == null ? new ArrayList<>() : new ArrayList<>(held);
                }
                reply.writeNoException();
                reply.writeTypedList(found);
                return true;
            }
            case 6: {
                data.enforceInterface(DESCRIPTOR);
                ArrayList<String> packages;
                synchronized (shortcuts) {
                    packages = new ArrayList<>(shortcuts.keySet());
                }
                reply.writeNoException();
                reply.writeStringList(packages);
                return true;
            }
            case 13: {
                data.enforceInterface(DESCRIPTOR);
                String packageName = data.readString();
                Bundle state = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                if (state != null) {
                    index(packageName, state);
                }
                reply.writeNoException();
                return true;
            }
            default:
                return false;
        }
    }

    /** Indexes the app shortcuts of {@code state} (the launcher's "shortcuts" and their "intents"). */
    private void index(String packageName, Bundle state) {
        state.setClassLoader(ShortcutInfo.class.getClassLoader());
        Parcelable[] infos = state.getParcelableArray("shortcuts");
        String[] intents = state.getStringArray("intents");
        if (infos == null || intents == null) {
            return;
        }
        Map<String, List<SesameShortcut>> found = new LinkedHashMap<>();
        for (int i = 0; i < infos.length && i < intents.length; i++) {
            ShortcutInfo info = (ShortcutInfo) infos[i];
            Intent intent;
            try {
                intent = Intent.parseUri(intents[i], 0);
            } catch (java.net.URISyntaxException e) {
                continue;
            }
            String label = info.getShortLabel() == null ? info.getId() : info.getShortLabel().toString();
            SesameShortcut shortcut = new SesameShortcut(info.getPackage() + "/" + info.getId(), "deepLink",
                    info.getPackage(), label, new ShortcutAction[]{new ShortcutAction("open", label, intent)});
            List<SesameShortcut> list = found.get(info.getPackage());
            if (list == null) {
                list = new ArrayList<>();
                found.put(info.getPackage(), list);
            }
            list.add(shortcut);
        }
        synchronized (shortcuts) {
            if (packageName != null) {
                shortcuts.remove(packageName);
            } else {
                shortcuts.clear();
            }
            shortcuts.putAll(found);
        }
    }
}
