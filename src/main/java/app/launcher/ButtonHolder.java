package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The holder of a list sheet's button tile (dialog_sheet_button_positive/negative): it shows the button's
 * label, and a tap goes to the sheet as a click on its row (the page's button row runs its action).
 */
public final class ButtonHolder extends BaseViewHolder {
    public final DialogSheetAdapter adapter;
    public final TextView labelView;

    public ButtonHolder(DialogSheetAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.labelView = itemView.findViewById(R.id.header_text_view);
        adapter.attachListener(this, itemView, new ClickHandler(adapter, 1));
    }

    @Override
    public void bindItem(ItemModel itemModel) {
        TextItem2 button = (TextItem2) itemModel;
        this.labelView.setText(button.label != null ? button.label : button.text);
    }
}
