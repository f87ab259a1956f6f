/*
 * Acts as a one-argument function whose behavior is picked by kind. Kind 0 takes a map entry whose
 * value is a View and returns the first collection item that matches a predicate built for that
 * view. Any other kind fills a dialog about resetting individual icons. That dialog shows the
 * items' formatted names in its message and offers reset, keep and enable-icon-assistant options.
 */
package app.launcher;

import kotlin.Unit;
import android.view.View;

import dralalio.launcher.R;

import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class ResetIconsAction extends LambdaBase implements SuspendFunction1 {

    public final int kind;
    public final Collection items;

    public ResetIconsAction(int i, Collection collection) {
        super(1);
        this.kind = i;
        this.items = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Collection collection = this.items;
        switch (kind) {
            case 0: {
                // Only the entry's View value drives the search, and the key is ignored.
                Map.Entry entry = (Map.Entry) obj;
                Iterable iterable = (Iterable) collection;
                View value = (View) entry.getValue();
                WeakHashMap weakHashMap = ViewUtils.tagMap;
                return QueryUtils.findFirst(iterable, ViewPredicates.forView(value));
            }
            default: {
                DialogBuilder dialog = (DialogBuilder) obj;
                dialog.setTitle(dialog.getText(R.string.reset_individual_icons_title));
                // The formatted item list fills the message string's single format argument.
                Object[] arrayOfObjects = {ActivityLauncher2.formatItems((Iterable) collection, 6, null,
                        ItemNameFormatter.DEFAULT)};
                dialog.setMessage(dialog.context.getString(R.string.reset_individual_icons_message, arrayOfObjects),
                        false);
                AnalyticsLogger.addOption(dialog, ResetChoice.RESET,
                        dialog.getText(R.string.reset_individual_icons_button_reset), null,
                        dialog.getIcon(R.drawable.ic_ip_act_replay), null, false, false, null, 244);
                AnalyticsLogger.addOption(dialog, ResetChoice.KEEP,
                        dialog.getText(R.string.reset_individual_icons_button_keep), null,
                        dialog.getIcon(R.drawable.ic_ip_act_done), null, false, false, null, 244);
                // Unlike the first two options, this one also gets a summary text, taken from the
                // icon assistant's auto-restore description.
                AnalyticsLogger.addOption(dialog, ResetChoice.ENABLE_ICON_ASSISTANT,
                        dialog.getText(R.string.reset_individual_icons_button_enable_icon_assistant),
                        dialog.getText(R.string.icon_assistant_feature_auto_restore_summary),
                        dialog.getIcon(R.drawable.ic_ip_act_pen_tool), null, false, false, null, 240);
                // The dialog kind works by changing the passed builder and returns only Unit.
                return Unit.INSTANCE;
            }
        }
    }
}
