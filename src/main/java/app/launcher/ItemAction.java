/*
 * A single function object whose kind field selects what it does with its argument. Kind 1
 * resolves an item through a ChangeCollector and submits its key. Every other kind treats the
 * argument as a DialogBuilder and passes it to configure, which switches on kind again to build a
 * specific dialog. Kinds 2, 3 and 4 call show themselves; kind 0 and the fallback only fill the
 * builder.
 */
package app.launcher;

import kotlin.Unit;
import android.database.SQLException;

import dralalio.launcher.R;

public final class ItemAction extends LambdaBase implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final FeatureAware feature;

    public ItemAction(FeatureAware feature, int kind) {
        super(1);
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public final Object invoke(final Object p1) {
        Unit unit = Unit.INSTANCE;
        // Every kind except 1 ends in configure, which holds the per-kind dialog setup.
        switch (kind) {
            case 0: {
                configure((DialogBuilder) p1);
                return unit;
            }
            case 1: {
                final ChangeCollector collector = (ChangeCollector) p1;
                // The resolved object is used as an IconRequest, and only its key is submitted.
                final IconRequest item = (FeatureAware) collector.resolveItem(feature);
                try {
                    collector.submit(item.key);
                }
                catch (SQLException e) {
                    ErrorReporter.logError(e);
                }
                return unit;
            }
            case 2: {
                configure((DialogBuilder) p1);
                return unit;
            }
            case 3: {
                configure((DialogBuilder) p1);
                return unit;
            }
            case 4: {
                configure((DialogBuilder) p1);
                return unit;
            }
            default: {
                configure((DialogBuilder) p1);
                return unit;
            }
        }
    }

    /**
     * Kind 1 has no case here, so calling configure with kind 1 falls into the error dialog.
     */
    public final void configure(final DialogBuilder builder) {
        switch (kind) {
            case 0: {
                builder.setTitle(builder.getString(R.string.pop_up_folder_created));
                // Kind 0 shows a shortcut preview inside the dialog body, built from the same
                // feature.
                builder.setView(R.layout.dialog_content_shortcut_preview, new ShortcutPreviewAction(14, feature));
                DialogUtils.addButton(builder, builder.getString(R.string.button_great), null, false, false, false, null, 62);
                return;
            }
            case 2: {
                builder.setTitle(builder.getString(R.string.app_options_app_list_blacklist_add_shortcut));
                builder.setButtons(false, true, new ShortcutListBlacklistAction(feature, null));
                // The feature's label is formatted into the confirmation text.
                DialogUtils.addText(builder, builder.context.getString(R.string.app_options_remove_from_app_list_summary, new Object[] { feature.label }), false, false, 6);
                DialogUtils.addButton(builder, builder.getString(R.string.app_options_app_list_blacklist_add_shortcut), null, false, false, false, null, 62);
                builder.show(null);
                return;
            }
            case 3: {
                builder.setTitle(builder.getString(R.string.app_options_shortcut_add));
                builder.setButtons(false, true, new ShortcutFavoriteRemoveAction(feature, null));
                DialogUtils.addText(builder, builder.context.getString(R.string.app_options_also_remove_from_favorites, new Object[] { feature.label }), false, false, 6);
                DialogUtils.addButton(builder, builder.getString(R.string.button_sure), null, false, false, false, null, 62);
                builder.show(null);
                return;
            }
            case 4: {
                // The delete dialog is titled with the item's own label rather than a fixed
                // string.
                builder.setTitle(feature.label);
                builder.setButtons(false, true, new ShortcutDeleteAction(feature, null));
                DialogUtils.addText(builder, builder.getString(R.string.dialog_delete_item), false, false, 6);
                DialogUtils.addButton(builder, builder.getString(R.string.button_delete), null, false, false, false, null, 62);
                builder.show(null);
                return;
            }
            // Covers kind 1 and every kind outside 0 to 4, producing an unknown-error message
            // about an unavailable shortcut.
            default: {
                DialogUtils.addText(builder, StringUtils.formatMessage(builder, R.string.error_unknown, R.string.error_shortcut_not_available), false, false, 6);
                builder.setButtons(false, true, new ShortcutUnavailableAction(feature, null));
                DialogUtils.addButton(builder, builder.getString(R.string.button_okay), null, false, false, false, null, 62);
                return;
            }
        }
    }
}
