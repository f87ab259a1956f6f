/*
 * Takes a snapshot at construction of whether quiet mode is on for each profile user, and answers
 * later lookups from that snapshot.
 */
package app.launcher;

import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class QuietModeState {
    public final Map quietModeByUser;

    public QuietModeState(UserHandleResolver userHandleResolver) {
        ArrayList userHandles = userHandleResolver.getProfileUsers();
        Map map;
        // With one profile user or none, the map stays empty, so every lookup returns false.
        if (userHandles.size() > 1) {
            int capacity = KotlinHelpers.mapCapacity(CollectionUtils.collectionSizeOrDefault(userHandles, 10));
            // The capacity is never below 16, whatever the helpers compute from the user count.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator it = userHandles.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // When quiet mode support is off, each user is recorded as false without querying
                // the user manager.
                linkedHashMap.put(next, Boolean.valueOf(BuildFlags.supportsQuietMode
                        ? userHandleResolver.userManager.isQuietModeEnabled((UserHandle) next)
                        : false));
            }
            map = linkedHashMap;
        } else {
            map = Collections.emptyMap();
        }
        this.quietModeByUser = map;
    }

    public final boolean isQuietModeEnabled(UserHandle userHandle) {
        Object obj = this.quietModeByUser.get(userHandle);
        // Users missing from the snapshot, including any added after construction, read as not in
        // quiet mode.
        if (obj == null) {
            return false;
        }
        return ((Boolean) obj).booleanValue();
    }
}
