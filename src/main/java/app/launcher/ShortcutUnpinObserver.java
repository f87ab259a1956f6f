/*
 * Resumes a suspended coroutine once a package change reports a pinned target for a given shortcut
 * and user. Each change scans the union of the first two sets for an ActivityIconTarget that
 * matches the shortcut key and owner and is pinned. On a match the observer leaves the database's
 * pending items and resumes the continuation with that target.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuation;

import android.content.pm.ShortcutInfo;

import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutUnpinObserver implements PackageChangeListener {
   public final ShortcutInfo shortcutInfo;
   public final ItemRepositoryImpl launcherModel;
   public final CancellableContinuation callback;
   public final UserHandle2 user;

   public ShortcutUnpinObserver(ItemRepositoryImpl launcherModel, CancellableContinuation callback, ShortcutInfo shortcutInfo, UserHandle2 user) {
      this.launcherModel = launcherModel;
      this.callback = callback;
      this.shortcutInfo = shortcutInfo;
      this.user = user;
   }

   @Override
   public final void onSetsChanged(Set packageNames, Set componentNames, Set updated) {
      // The third set is not searched.
      Iterator iterator = CollectionUtils.union(packageNames, componentNames).iterator();

      Object i;
      IconRequest ii;
      // first pinned shortcut of this user matching the shortcut's key
      do {
         if (!iterator.hasNext()) {
            i = null;
            break;
         }

         i = iterator.next();
         ii = (IconRequest) i;
      } while (!(ii instanceof ActivityIconTarget
              && Intrinsics.areEqual(((ActivityIconTarget) ii).shortcutKey, ShortcutApi.getKey(this.shortcutInfo))
              && Intrinsics.areEqual(ii.owner, this.user)
              && ((ActivityIconTarget) ii).isPinned()));

      // i is null when nothing matched, so the observer stays registered and waits for the next
      // change.
      ActivityIconTarget unpinned = (ActivityIconTarget) i;
      if (unpinned != null) {
         ((DatabaseHolder) this.launcherModel.getDatabase()).pendingItems.remove(this);
         this.callback.resumeWith(unpinned);
      }
   }
}
