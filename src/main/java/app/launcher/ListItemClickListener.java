package app.launcher;

import android.view.View;

/**
 * Told when a row of a list of {@link ListItem}s is tapped (LayoutCallbackTask case 4 forwards the
 * row view's click): the view, the item it shows and what else the click carries (null for a plain tap).
 */
public interface ListItemClickListener {

    void onItemClick(View view, ListItem item, Object extra);
}
