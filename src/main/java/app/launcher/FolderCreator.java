/*
 * A one-argument function object whose work depends on classId: 0 creates and inserts a new folder
 * item, and any other value passes a set to the host's updateNougatShortcuts and returns Unit.
 * Folder creation reads a persisted counter from shared preferences, stores it incremented, and
 * uses the old value to pick one of three folder colours, so successive folders rotate through
 * them. The result pairs the inserted item with a flag telling whether icon auto-apply should
 * follow.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;

import dralalio.launcher.R;
import kotlin.Unit;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class FolderCreator extends LambdaBase implements SuspendFunction1 {
    public final int classId;
    public final ItemRepositoryImpl host;

    public FolderCreator(ItemRepositoryImpl host, int classId) {
        super(1);
        this.classId = classId;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        int classId = this.classId;
        ItemRepositoryImpl host = this.host;
        switch (classId) {
            case 0:
                {
                    ChangeCollector dispatcher = (ChangeCollector) arg;
                    ShortcutFactory factory = host.shortcutFactory.get();
                    Context context = factory.context;
                    String name = context.getString(R.string.pop_up_folder_default_name);
                    SharedPreferences preferences = factory.preferences;
                    // The counter defaults to 0 when absent, and it is read before it is
                    // incremented, so the very first folder uses colour index 0.
                    int createdCount = preferences.getInt("dralalio.launcher.key.CREATED_FOLDER_COUNT", 0);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("dralalio.launcher.key.CREATED_FOLDER_COUNT", createdCount + 1);
                    // apply() persists the new count in the background, so the method does not
                    // block on disk.
                    editor.apply();
                    // Folder colours cycle with the number of folders created so far
                    List colors = Arrays.asList(new Integer[]{R.color.folder_color_variant_a,
                            R.color.folder_color_variant_b, R.color.folder_color_variant_c});
                    // Example: with createdCount 4, 4 % 3 = 1 picks the second colour variant; the
                    // counter only grows, so the index stays within 0..2 until the int overflows.
                    int color = Api23Helper.getColor(context,
                            ((Number) colors.get(createdCount % colors.size())).intValue());
                    long profileId = ((UserHandleResolver) factory.settings).mySerialNumber;
                    TextNormalizer labelIndexer = (TextNormalizer) factory.textFormatter;
                    // The sort key and the normalized label are both derived from the default
                    // folder name fetched above.
                    IconSpec sortKey = labelIndexer.iconSpecFor(name);
                    String normalizedName = labelIndexer.normalize(name);
                    long currentTimeMillis = System.currentTimeMillis();
                    ShortcutEntity folder = new ShortcutEntity(0, "", "", profileId, "", "", "", name, sortKey, normalizedName,
                            2, null, currentTimeMillis, 3, 0, 0, null, null, 0, 3805440);
                    folder.iconColor = color;
                    ActivityIconTarget inserted;
                    try {
                        // A database failure is logged and swallowed, leaving inserted null, so
                        // callers of the returned pair must handle a missing item.
                        inserted = dispatcher.insertItem(folder);
                    } catch (SQLException e) {
                        ErrorLogger.log(e);
                        inserted = null;
                    }
                    boolean autoApply;
                    // The preference defaults to true when unset; auto-apply is then enabled only
                    // if an icon pack exists and is non-empty, and is false in every other case.
                    if (((AssistantIconManager) host.assistantManager).getPreferences()
                            .getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true)) {
                        IconFilter iconPack = ((SettingsCallback) host.iconPackManager).getIconPack();
                        if (iconPack != null && !iconPack.isEmpty()) {
                            autoApply = true;
                        } else {
                            autoApply = false;
                        }
                    } else {
                        autoApply = false;
                    }
                    return new EntryPair(inserted, autoApply);
                }
            default:
                host.updateNougatShortcuts((Set) arg);
                return Unit.INSTANCE;
        }
    }
}
