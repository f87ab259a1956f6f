/*
 * Builds the color picker's content when called with a dialog scope and its inflated view. It
 * binds the automatic-color entry first, then fills the system-color grid and the static-color
 * grid. All three parts share the same views map, colorViews list, color source, selected index
 * and callbacks, so a selection in any of them works on the same state.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class ColorGridItem extends LambdaBase implements SuspendFunction22 {

    /**
     * List of clickable color containers; the automatic entry is appended here before the two
     * grids are filled.
     */
    public final List colorViews;
    /**
     * Maps an index to its icon ImageView; the automatic entry is stored under key 0.
     */
    public final Map views;
    public final ThemeColorPicker onBind;
    public final IntHolder colorSource;
    public final PreferenceScreenBuilder onSelect;
    public final List staticColors;
    public final List systemColors;
    public final int selectedIndex;

    public ColorGridItem(LinkedHashMap linkedHashMap, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, int i, IntHolder intHolder, PreferenceScreenBuilder selectionListener, ThemeColorPicker cacheOwner) {
        super(2);
        this.views = linkedHashMap;
        this.colorViews = arrayList;
        this.systemColors = arrayList2;
        this.staticColors = arrayList3;
        this.selectedIndex = i;
        this.colorSource = intHolder;
        this.onSelect = selectionListener;
        this.onBind = cacheOwner;
    }

    @Override // app.launcher.SuspendFunction22
    public final Object invoke(Object obj, Object obj2) {
        DialogScope dialogScope = (DialogScope) obj;
        View view = (View) obj2;

        // The automatic-color entry gets its swatch drawn for index 0, with selectedIndex and
        // colorSource passed in, so it can show whether it is the current choice.
        ConstraintLayout autoColorContainer = (ConstraintLayout) view.findViewById(R.id.auto_color_container);
        ImageView iv = (ImageView) autoColorContainer.findViewById(R.id.icon_image_view);
        this.views.put(0, iv);
        iv.setImageDrawable(ThemeColorLambda.makeSwatchDrawable(this.selectedIndex, this.colorSource, 0));
        autoColorContainer.setOnClickListener(new ActionClickListener2(dialogScope, this.colorViews, this.colorSource, this.views, this.selectedIndex, this.onSelect, this.onBind));
        this.colorViews.add(autoColorContainer);
        
        final ConstraintLayout systemColorsGrid = (ConstraintLayout) view.findViewById(R.id.grid_wallpaper_system_colors);
        final ImageScope imageScope = dialogScope.imageScope;
        // Both grid fills use the same imageScope taken from the dialog scope; only the target
        // layout and the color list differ.
        ThemeColorLambda.populateColorGrid(this.views, this.colorViews, this.selectedIndex, this.colorSource, this.onSelect, this.onBind, systemColorsGrid, this.systemColors, imageScope);
        final ConstraintLayout staticColorsGrid = (ConstraintLayout) view.findViewById(R.id.grid_static_colors);
        ThemeColorLambda.populateColorGrid(this.views, this.colorViews, this.selectedIndex, this.colorSource, this.onSelect, this.onBind, staticColorsGrid, this.staticColors, imageScope);
        return Unit.INSTANCE;
    }
}
