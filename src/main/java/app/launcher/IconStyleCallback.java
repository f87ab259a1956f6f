/*
 * Acts as a one-argument callback that, depending on caseIndex, either fills a dialog builder with
 * icon-style options or copies stored sizes onto a launcher item. invoke casts its argument to a
 * MenuBuilder for cases 0 and 1, passing it to configureDialog, and to a ChangeCollector
 * otherwise. The six Object fields are read as different types in each case, so the values given
 * to the constructor must match the caseIndex they are used with. Case 0 builds the shade and
 * line-thickness dialog, case 1 the outline-type and thickness dialog, and both share a shuffled
 * preview carousel.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class IconStyleCallback extends LambdaBase implements SuspendFunction1 {
    /**
     * Fixed at construction; invoke and configureDialog both switch on it, so it decides the
     * argument type expected and which dialog is built.
     */
    public final int caseIndex;
    public final Object context;
    /**
     * Read as a Collector in the dialog cases and as a nullable Integer copied into the item
     * position otherwise.
     */
    public final Serializable strokeWidth;
    /**
     * Holds the current selection used to preselect options (ShadowMaterial in case 0,
     * LemurSticker in case 1), or an Integer for minWidth in the item case.
     */
    public final Object paddingTop;
    /**
     * Passed to showOption for the first option group in the dialogs; in the item case a nullable
     * Integer for flags.
     */
    public final Object paddingBottom;
    /**
     * Passed to showOption for the thickness group in the dialogs; in the item case a pixel width
     * converted to dp.
     */
    public final Object widthDp;
    /**
     * A CacheState given to the Continue button, or a Scope2 whose context supplies the display
     * density in the item case.
     */
    public final Object fragment;

    public IconStyleCallback(Object context, Serializable strokeWidth, Object paddingTop, Object paddingBottom, Object widthDp, Object fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.context = context;
        this.strokeWidth = strokeWidth;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.widthDp = widthDp;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        // Cases 0 and 1 build a customization dialog; any other case applies the stored sizes to an item.
        switch (this.caseIndex) {
            case 0:
                configureDialog((MenuBuilder) arg);
                return unit;
            case 1:
                configureDialog((MenuBuilder) arg);
                return unit;
            default:
                ChangeCollector collector = (ChangeCollector) arg;
                // The item is resolved through the collector with context as LauncherSettings, and
                // its info snapshot is edited before being inserted back.
                ItemSnapshot snapshot = ((LauncherSettings) collector.resolveItem((LauncherSettings) this.context)).getItemInfo();
                Integer strokeWidthValue = (Integer) this.strokeWidth;
                // Each stored value overrides the snapshot only when non-null, so null keeps the
                // item's current value.
                if (strokeWidthValue != null) {
                    snapshot.position = strokeWidthValue;
                }
                Integer paddingTopValue = (Integer) this.paddingTop;
                if (paddingTopValue != null) {
                    snapshot.minWidth = paddingTopValue;
                }
                Integer paddingBottomValue = (Integer) this.paddingBottom;
                if (paddingBottomValue != null) {
                    snapshot.flags = paddingBottomValue;
                }
                Integer widthDpValue = (Integer) this.widthDp;
                if (widthDpValue != null) {
                    // Pixel width divided by the screen density
                    snapshot.sizeDp = DensityUtils.scaleByDensity(widthDpValue.intValue() / ((Scope2) this.fragment).context.getResources().getDisplayMetrics().density);
                }
                // In this case the collector's insertEntry result is returned instead of Unit.
                return collector.insertEntry(snapshot);
        }
    }

    public final void configureDialog(MenuBuilder dialogBuilder) {
        int caseIndex = this.caseIndex;
        Object fragment = this.fragment;
        Object paddingBottom = this.paddingBottom;
        Object paddingTop = this.paddingTop;
        Object widthDp = this.widthDp;
        Serializable strokeWidth = this.strokeWidth;
        Object context = this.context;
        // Reached only through invoke cases 0 and 1, so the default branch here handles case 1.
        switch (caseIndex) {
            case 0: {
                // The dialog is non-cancelable, full-width and without a divider, and ends with
                // either a Continue button or a close action added at the end.
                dialogBuilder.cancelable = false;
                dialogBuilder.setTitle(dialogBuilder.getString(R.string.anycons_customize_title));
                dialogBuilder.fullWidth = true;
                dialogBuilder.hideDivider = true;
                LinkedHashMap iconMap = new LinkedHashMap<>();
                BuildersKt.populate(iconMap);
                Set entrySet = iconMap.entrySet();
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(entrySet);
                // Entries from populate are shuffled on every build, so the carousel order can
                // differ each time the dialog opens.
                Collections.shuffle(arrayList);
                // The loader gets the shuffled entries, a fresh cache map and the collector; the
                // option handlers below are given this same adapter instance.
                IconDialogAdapter iconDialogAdapter = new IconDialogAdapter(new LoadAllCoroutine((StickerPackLoader) context, arrayList, BuildersKt.createCacheMap(), (Collector) strokeWidth, null));
                dialogBuilder.addCustomView(R.layout.dialog_tile_icon_preview_carousel, new WallpaperActionFunction(iconDialogAdapter, 5, ((StickerPackLoader) context).stickerRepository));
                dialogBuilder.addSectionTitle(dialogBuilder.getString(R.string.anycons_material_shade));
                // Ordinals 0, 1 and 2 map to the light, vivid and dark titles; a fourth ShadeType
                // constant would make building this dialog throw NoWhenBranchMatchedException.
                for (ShadeType shadeStyle : ShadeType.values()) {
                    int ordinal = shadeStyle.ordinal();
                    int titleRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            titleRes = R.string.anycons_material_shade_dark;
                        } else {
                            titleRes = R.string.anycons_material_shade_vivid;
                        }
                    } else {
                        titleRes = R.string.anycons_material_shade_light;
                    }
                    // An option is shown selected when it equals the shade held by the
                    // ShadowMaterial in paddingTop.
                    AnalyticsLogger.showOption(dialogBuilder, shadeStyle, dialogBuilder.getString(titleRes), null, new OptionPreviewLoader((StickerPackLoader) context, (Collector) strokeWidth, shadeStyle, null, 3), new EmailFormHandler(shadeStyle, ((Collector) strokeWidth), dialogBuilder, iconDialogAdapter, 0), shadeStyle == ((ShadowMaterial) paddingTop).shade, false, paddingBottom, 68);
                }
                dialogBuilder.addSectionTitle(dialogBuilder.getString(R.string.anycons_material_line_thickness));
                // Only ordinals 0 and 1 (thin, thick) are mapped; any further constant throws.
                for (ThicknessType shadeThickness : ThicknessType.values()) {
                    int ordinal = shadeThickness.ordinal();
                    int titleRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        titleRes = R.string.anycons_material_line_thickness_thick;
                    } else {
                        titleRes = R.string.anycons_material_line_thickness_thin;
                    }
                    AnalyticsLogger.showOption(dialogBuilder, shadeThickness, dialogBuilder.getString(titleRes), null, new OptionPreviewLoader((StickerPackLoader) context, (Collector) strokeWidth, shadeThickness, null, 4), new EmailFormHandler(shadeThickness, ((Collector) strokeWidth), dialogBuilder, iconDialogAdapter, 1), shadeThickness == ((ShadowMaterial) paddingTop).thickness, false, widthDp, 68);
                }
                // With the flag enabled a Continue button carries fragment and index 1; otherwise
                // only a close action tied to the loader's stickerFetcher is added.
                if (((FeatureFlags) ((StickerPackLoader) context).flagSource).isEnabled()) {
                    dialogBuilder.addButton(dialogBuilder.getString(R.string.button_continue), null, new ContinueAction((CacheState) fragment, 1));
                } else {
                    dialogBuilder.addCloseAction(((StickerPackLoader) context).stickerFetcher, false);
                }
                return;
            }
            default: {
                dialogBuilder.cancelable = false;
                dialogBuilder.setTitle(dialogBuilder.getString(R.string.anycons_customize_title));
                dialogBuilder.fullWidth = true;
                dialogBuilder.hideDivider = true;
                LinkedHashMap iconMap = new LinkedHashMap<>();
                BuildersKt.populate(iconMap);
                Set entrySet = iconMap.entrySet();
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(entrySet);
                Collections.shuffle(arrayList);
                // Same layout as case 0, but previews are loaded by an ActionBatchRunner.
                IconDialogAdapter iconDialogAdapter = new IconDialogAdapter(new ActionBatchRunner((StickerPackLoader) context, arrayList, BuildersKt.createCacheMap(), (Collector) strokeWidth, null));
                dialogBuilder.addCustomView(R.layout.dialog_tile_icon_preview_carousel, new WallpaperActionFunction(iconDialogAdapter, 5, ((StickerPackLoader) context).stickerRepository));
                dialogBuilder.addSectionTitle(dialogBuilder.getString(R.string.anycons_outline_type));
                // Ordinal 0 maps to not filled and 1 to filled; any other ordinal throws.
                for (LemurFill outlineType : LemurFill.values()) {
                    int ordinal = outlineType.ordinal();
                    int titleRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        titleRes = R.string.anycons_outline_type_filled;
                    } else {
                        titleRes = R.string.anycons_outline_type_not_filled;
                    }
                    // Preselected when it matches the fillStyle of the LemurSticker in paddingTop.
                    AnalyticsLogger.showOption(dialogBuilder, outlineType, dialogBuilder.getString(titleRes), null, new OptionPreviewLoader((StickerPackLoader) context, (Collector) strokeWidth, outlineType, null, 5), new EmailFormHandler(outlineType, ((Collector) strokeWidth), dialogBuilder, iconDialogAdapter, 2), outlineType == ((LemurSticker) paddingTop).fillStyle, false, paddingBottom, 68);
                }
                dialogBuilder.addSectionTitle(dialogBuilder.getString(R.string.anycons_material_line_thickness));
                for (LemurStroke outlineThickness : LemurStroke.values()) {
                    int ordinal = outlineThickness.ordinal();
                    int titleRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        titleRes = R.string.anycons_material_line_thickness_thick;
                    } else {
                        titleRes = R.string.anycons_material_line_thickness_thin;
                    }
                    // Preselected when it matches the sticker's weight; as in case 0, the
                    // thickness group passes widthDp as its extra argument.
                    AnalyticsLogger.showOption(dialogBuilder, outlineThickness, dialogBuilder.getString(titleRes), null, new OptionPreviewLoader((StickerPackLoader) context, (Collector) strokeWidth, outlineThickness, null, 6), new EmailFormHandler(outlineThickness, ((Collector) strokeWidth), dialogBuilder, iconDialogAdapter, 3), outlineThickness == ((LemurSticker) paddingTop).weight, false, widthDp, 68);
                }
                if (((FeatureFlags) ((StickerPackLoader) context).flagSource).isEnabled()) {
                    // Same ending as case 0, but ContinueAction receives index 2.
                    dialogBuilder.addButton(dialogBuilder.getString(R.string.button_continue), null, new ContinueAction((CacheState) fragment, 2));
                } else {
                    dialogBuilder.addCloseAction(((StickerPackLoader) context).stickerFetcher, false);
                }
                return;
            }
        }
    }
}
