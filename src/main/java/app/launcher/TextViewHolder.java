/*
 * Holds one label for a list row, chosen by viewType, and sets its text from the bound model. Type
 * 1 is a footer, type 2 a plain header, and any other type an underlined header. Types 1 and the
 * underlined headers register with the adapter host through different binder functions.
 */
package app.launcher;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

public final class TextViewHolder extends BaseViewHolder {
    public final TextView labelView;
    public final int viewType;

    public TextViewHolder(AdapterHost adapterHost, View view, int viewType) {
        super(view);
        this.viewType = viewType;
        // Type 2 finds the header label but registers no binder; every other type except 1 gets an
        // underline added to its existing paint flags.
        if (viewType == 1) {
            labelView = (TextView) view.findViewById(R.id.footer_text_view);
            adapterHost.attachViewHolder(this, view, ViewAttacher.INSTANCE);
        } else if (viewType != 2) {
            TextView textView = (TextView) view.findViewById(R.id.header_text_view);
            labelView = textView;
            adapterHost.attachViewHolder(this, view, ViewBinderFunction.INSTANCE);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            labelView = (TextView) view.findViewById(R.id.header_text_view);
        }
    }

    @Override
    public void bindItem(ItemModel model) {
        TextView textView = labelView;
        // The model must match the view type: 0 casts to OverlayManagerHolder, 1 to
        // TextFooterItem, and any other type, including 2, to HeaderItem.
        switch (viewType) {
            case 0:
                textView.setText(((OverlayManagerHolder) model).title);
                break;

            case 1:
                textView.setText(((TextFooterItem) model).title);
                break;

            default:
                textView.setText(((HeaderItem) model).title);
                break;
        }
    }
}
