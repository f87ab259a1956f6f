/*
 * Builds the list entry for the pop-up folders category, using the label localized through the
 * given context.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

/** Category entry for pop-up folders. */
public final class PopupFolderInfo {
    public final ListItem folderInfo;

    public PopupFolderInfo(Context context) {
        String string = context.getString(R.string.category_pop_up_folders);
        LetterSet letterSet = LetterSet.ICONS_BELOW_ALPHABET;
        // The remaining arguments are fixed values passed straight to ListItem.
        this.folderInfo = new ListItem(
            R.drawable.ic_diamond_small,
            string,
            0L,
            R.drawable.ic_ip_act_folder,
            letterSet,
            4
        );
    }
}
