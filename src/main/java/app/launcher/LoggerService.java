package app.launcher;

import android.os.UserHandle;

import java.util.ArrayList;

/**
 * The launcher's user-profile manager as the app components, the notification entries and the item
 * loaders take it: {@link UserHandleResolver}, which maps profile serial numbers to user handles.
 * Users that need more than the profile list cast it to UserHandleResolver.
 */
public interface LoggerService {

    /** The user handles of the profiles the launcher shows apps of (the own user and the work profile). */
    ArrayList<UserHandle> getProfileUsers();
}
