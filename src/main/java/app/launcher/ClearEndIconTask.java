/*
 * Task that, for kind 0, strips the long-click behaviour and tooltip from an end icon button; any
 * other kind does nothing.
 */
package app.launcher;

import androidx.appcompat.widget.TooltipCompat;

import com.google.android.material.internal.CheckableImageButton;

public final class ClearEndIconTask extends EndIconTask
{
    public final int kind;

    public ClearEndIconTask(EndIconDelegate holder, int kind)
    {
        super(holder);

        this.kind = kind;
    }

    @Override
    public final void execute()
    {
        switch (kind) {
            case 0:
                EndIconDelegate holder = this.holder;
                // Drops the holder's stored runnable along with the button's listener, so neither
                // keeps the long-click handler.
                holder.longClickRunnable = null;
                CheckableImageButton button = holder.endIconView;
                button.setOnLongClickListener(null);
                TooltipCompat.setTooltipText(button, null);
                return;
            default:
                return;
        }
    }
}
