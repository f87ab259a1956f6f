/*
 * Two-argument function that fills an autocorrect feature row inside a sheet dialog, given the
 * dialog holder and the row view. It shows a badge icon tinted with the first palette colour, sets
 * the title, and starts the switch in the state opposite to the stored flag. A coroutine launched
 * in the dialog's scope then receives the switch and that same flag.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class AutocorrectSwitchBinder extends LambdaBase implements SuspendFunction22 {
    /**
     * Starting state is the negation of this flag: true shows the switch unchecked, false shows it
     * checked.
     */
    public final boolean inverted;

    public AutocorrectSwitchBinder(boolean z) {
        // Declares an arity of 2, matching the two arguments invoke casts.
        super(2);
        this.inverted = z;
    }

    @Override // app.launcher.SuspendFunction22
    public final Object invoke(Object obj, Object obj2) {
        DialogHolder simpleSheetDialog = (DialogHolder) obj;
        View view = (View) obj2;
        Context context = view.getContext();
        ColorPair colorA = new GradientPalette(1).getColor(context, 0);
        BadgedDrawable badgedDrawable = new BadgedDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_ip_act_magic), colorA);
        ImageView imageView = (ImageView) view.findViewById(R.id.icon_image_view);
        imageView.setImageDrawable(badgedDrawable);
        ((TextView) view.findViewById(R.id.header_text_view)).setText(R.string.icon_assistant_feature_autocorrect_title);
        SwitchMaterial switchMaterial = (SwitchMaterial) view.findViewById(R.id.compound_button);
        boolean z = this.inverted;
        switchMaterial.setChecked(!z);
        // Uses the dialog's scope, so the coroutine is tied to that dialog's lifetime and not to
        // the view's.
        CoroutineBuilders.launch(simpleSheetDialog.scope, null, new DelayedSwitchContinuation(switchMaterial, z, null), 3);
        return Unit.INSTANCE;
    }
}
