/*
 * Suspend-style lambda that applies or resets custom icons for a batch of pairs, each holding an
 * icon request and an optional replacement. For each pair, invoke resolves the request through the
 * given collector and logs an analytics event unless silent. It then records history and hands the
 * result to CustomIconResetter.applyCustomIcon. A null replacement means a reset, which stores a
 * restore entry instead of a history row.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.Unit;
import android.database.SQLException;

import java.util.Collection;

public final class ApplyCustomIconAction extends LambdaBase implements SuspendFunction1 {
    public final Collection items;
    public final boolean silent;
    public final CustomIconResetter helper;
    public final IconFilter options;
    public final Lazy callback;
    public final Lazy fallback;

    public ApplyCustomIconAction(Collection items, boolean silent, CustomIconResetter helper, IconFilter options, Lazy callback, Lazy fallback) {
        super(1);
        this.items = items;
        this.silent = silent;
        this.helper = helper;
        this.options = options;
        this.callback = callback;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj) {
        ChangeCollector collector = (ChangeCollector) obj;
        Iterable<EntryPair> entries = (Iterable) this.items;
        CustomIconResetter helper2 = this.helper;
        IconFilter options2 = this.options;
        Lazy callback2 = this.callback;
        Lazy fallback2 = this.fallback;

        for (EntryPair pair : entries) {
            IconRequest resolved = collector.resolveItem((IconRequest) pair.first);
            CustomIconReplacement replacement = (CustomIconReplacement) pair.second;
            boolean isSilent = this.silent;
            if (!isSilent) {
                // The event name uses the same null test that chooses between insert and reset
                // below.
                String eventName = replacement != null ? "custom_icon_applied" : "reset_custom_icon";
                AnalyticsLogger.logEvent(helper2.getDispatchers(), eventName);
            }
            try {
                // A replacement yields the id returned by insertHistory; a reset yields null, so
                // applyCustomIcon then gets no history id.
                Long historyId = replacement != null
                        ? (Long) CustomIconResetter.insertHistory(helper2, resolved, replacement, isSilent, options2)
                        : insertRestoreEntry(helper2, resolved);
                CustomIconResetter.applyCustomIcon(helper2, resolved, historyId, collector, callback2, fallback2);
            } catch (SQLException e) {
                ErrorLogger.logError(e);
            }
        }
        return Unit.INSTANCE;
    }

    private static Long insertRestoreEntry(
            CustomIconResetter helper2,
            IconRequest resolved) {
        Details key = resolved.key;

        String iconPackPackage = ((SettingsCallback) helper2.getPackProvider()).getIconPackPackage();
        // A missing icon pack package is stored as an empty string rather than null.
        if (iconPackPackage == null) {
            iconPackPackage = "";
        }

        helper2
                .getHistoryDatabase()
                .store(
                        key.uid,
                        key.kind,
                        iconPackPackage);

        return null;
    }
}
