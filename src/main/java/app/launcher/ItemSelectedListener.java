/*
 * Selection listener shared by two owners, with position chosen at construction. When position is
 * 0 the owner is a ListHolder, and any other value means a SearchView. Clearing the selection does
 * nothing.
 */
package app.launcher;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int position;
    public final Object owner;

    public ItemSelectedListener(int i, Object obj) {
        this.position = i;
        this.owner = obj;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        PopupView popupView;
        int i2 = this.position;
        Object obj = this.owner;
        switch (i2) {
            case 0:
                // An index of -1 means no real row, so the popup's list selection is unhidden only
                // for an actual row and only when a popup exists.
                if (i != -1 && (popupView = ((ListHolder) obj).popup) != null) {
                    popupView.setListSelectionHidden(false);
                    return;
                }
                return;
            default:
                ((SearchView) obj).TM0YLAYXwsfvYCkaWhrpBR8Xm(i);
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
