/*
 * Serves as a one-argument callback with two unrelated jobs, chosen by which constructor set mode.
 * Mode 1 fills an icon-pack dialog: an optional edit-icons row, a none choice, Anycons packs,
 * other installed packs, then the assistant switch and a click listener, after which the dialog is
 * marked ready. Mode 2 paints a watercolor-style icon tile: two random blocks from the
 * background's bitmaps, then the tinted drawable scaled and centred. The generic fields hold
 * different types per mode and are cast back in invoke.
 */
package app.launcher;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Random;

public final class IconPackPickerAction extends LambdaBase implements UnaryFunction {
    /**
     * Adds one pack row, shown checked when the holder's current value equals the pack id and
     * enabled by the pack's own flag.
     */
    public static void addIconPackItem(DialogBuilder dialog, Ref.ObjectRef holder,
                                       ServiceLocator serviceLocator, ResultHandler iconPack) {
        DialogUtils.addItem$default(dialog, new IconPackChoice(iconPack),
                iconPack.label,
                null, new IconPackItemCallback(serviceLocator, iconPack, null, 0), null,
                Intrinsics.areEqual(holder.element, iconPack.id),
                iconPack.enabled, null, 148);
    }

    /**
     * 1 selects the dialog branch of invoke, any other value the drawing branch.
     */
    public final int mode;
    /**
     * Mode 1 stores the locator, missing-icon count, pack collection, sync scope and selection
     * holder here; mode 2 the random source, size, background, tint holder and drawable.
     */
    public final Object primary;
    public final int count;
    public final Object items;
    public final Object selected;
    public final Object extra;

    public IconPackPickerAction(ServiceLocator serviceLocator, int count2, Collection collection2, SyncScope syncScope, Ref.ObjectRef holder) {
        super(1);
        this.mode = 1;
        this.primary = serviceLocator;
        this.count = count2;
        this.items = collection2;
        this.selected = syncScope;
        this.extra = holder;
    }

    public IconPackPickerAction(Random random, WatercolorBackground watercolorBackground, int size, TintHolder tintHolder, Drawable drawable) {
        super(1);
        this.mode = 2;
        this.primary = random;
        this.items = watercolorBackground;
        this.count = size;
        this.selected = tintHolder;
        this.extra = drawable;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 1: {
                DialogScope dialog = (DialogScope) obj;
                dialog.setTitle(dialog.getString(R.string.pref_icon_pack));
                ServiceLocator serviceLocator = (ServiceLocator) this.primary;
                boolean assistantEnabled = serviceLocator.getCustomIconRepository().isIconAssistantEnabled();
                QuickEdit quickEdit = QuickEdit.instance;
                // With a positive count the edit-individually row goes first, with a plural
                // summary naming the count; otherwise it is added after show, without a summary.
                if (this.count > 0) {
                    String summary = dialog.context.getResources().getQuantityString(R.plurals.replace_missing_icons, this.count, Integer.valueOf(this.count));
                    DialogUtils.addItemWithHint$default(dialog, quickEdit, dialog.getString(R.string.edit_icons_individually), summary, new IconAction(R.drawable.ic_ip_act_edit, serviceLocator, null), new ConfirmAction(serviceLocator, (SyncScope) this.selected, 0), false, false, 96);
                }
                DialogUtils.addItem$default(dialog, new IconPackChoice(null), dialog.getString(R.string.icon_pack_none), null, new IconAction(R.drawable.ic_block_white, serviceLocator, null), null, false, false, null, 212);
                dialog.addHeader(dialog.getString(R.string.anycons));
                // The collection is walked twice, once per group, and each group keeps the
                // collection's order.
                Iterable iterable = (Iterable) (Collection) this.items;
                // Anycons packs are listed first, the other installed packs follow under their own header
                ArrayList<ResultHandler> anyconsPacks = new ArrayList<>();
                for (Object item : iterable) {
                    if (((ResultHandler) item).isAnycons) {
                        anyconsPacks.add((ResultHandler) item);
                    }
                }
                Ref.ObjectRef holder = (Ref.ObjectRef) this.extra;
                for (ResultHandler iconPack : anyconsPacks) {
                    addIconPackItem(dialog, holder, serviceLocator, iconPack);
                }
                ArrayList<ResultHandler> installedPacks = new ArrayList<>();
                for (Object item : iterable) {
                    if (!((ResultHandler) item).isAnycons) {
                        installedPacks.add((ResultHandler) item);
                    }
                }
                // The installed header appears only if at least one pack lacks the Anycons flag,
                // while the Anycons header above is always added.
                if (!installedPacks.isEmpty()) {
                    dialog.addHeader(dialog.getString(R.string.installed_icon_packs));
                    for (ResultHandler iconPack : installedPacks) {
                        addIconPackItem(dialog, holder, serviceLocator, iconPack);
                    }
                }
                dialog.show();
                // Same row as above for a zero or negative count, placed after the pack list and
                // built with ConfirmAction variant 1 instead of 0.
                if (this.count <= 0) {
                    DialogUtils.addItemWithHint$default(dialog, quickEdit, dialog.getString(R.string.edit_icons_individually), null, new IconAction(R.drawable.ic_ip_act_edit, serviceLocator, null), new ConfirmAction(serviceLocator, (SyncScope) this.selected, 1), false, false, 100);
                }
                SyncScope syncScope;
                DialogUtils.addItemWithSwitch$default(dialog, AssistantMode.instance, dialog.getString(R.string.icon_assistant), null, new IconAction(R.drawable.ic_ip_act_pen_tool, serviceLocator, null), new AssistantToggle(serviceLocator, 0, syncScope = (SyncScope) this.selected), assistantEnabled, true, 4);
                // The listener shares the scope and holder given to every row, and ready is set
                // last, once all items exist.
                dialog.listener = new IconPackClickListener(serviceLocator, syncScope, holder, 2);
                dialog.ready = true;
                return unit;
            }
            default: {
                DrawScope drawScope = (DrawScope) obj;
                Random random = (Random) this.primary;
                WatercolorBackground watercolorBackground = (WatercolorBackground) this.items;
                Rect bounds = DrawScope.computeRect(drawScope, random, watercolorBackground.overlayBitmap, 2);
                TintHolder tintHolder;
                DrawScope.drawBlock(drawScope, random, false, new DialogActionRunner(watercolorBackground, tintHolder = (TintHolder) this.selected, bounds, 3));
                Rect randomRect = DrawScope.randomRect(random, watercolorBackground.transparencyBitmap, 4, 2, false);
                DrawScope.drawBlock(drawScope, random, true, new SettingsTask(watercolorBackground, 9, randomRect));
                // The icon is drawn centred at a fraction of the full size
                int roundToInt = MathKt.roundToInt(this.count * 0.55799997F);
                float offset = (this.count - roundToInt) / 2.0f;
                Canvas canvas = drawScope.getCanvas();
                Drawable drawable = (Drawable) this.extra;
                // The save count lets finally undo the translation even if drawing throws, leaving
                // the canvas as it was.
                int save = canvas.save();
                canvas.translate(offset, offset);
                try {
                    // The cached IconListener is rebuilt only when the size changes; lastIndex
                    // records the size it was built for.
                    if (watercolorBackground.lastIndex != this.count) {
                        watercolorBackground.job = new IconListener(this.count, 0.2f, 4);
                        watercolorBackground.lastIndex = this.count;
                    }
                    IconListener job = watercolorBackground.job;
                    // job is a shared mutable field, so it is read into a local and checked before
                    // use.
                    if (job == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // The tint is set on the passed drawable itself, before it is scaled.
                    drawable.setTint(tintHolder.color);
                    job.draw(ViewInflater.scaleDrawable(drawable, roundToInt, 2), drawScope.getCanvas(), 179, 0, tintHolder.alpha);
                } finally {
                    canvas.restoreToCount(save);
                }
                return unit;
            }
        }
    }
}
