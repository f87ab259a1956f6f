/*
 * Packs several unrelated three-argument callbacks into one class, choosing one by the integer id
 * given at construction. The object captured with it is cast to a different type depending on that
 * id. Ids 0 and 1 act on a view or input field and return Unit. Ids 2 and 3 go through submitUrl,
 * which switches on the same id again. Every other id returns a newly built lambda object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.text.StringsKt;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;

/** Shared three-argument lambda whose behaviour is selected by {@link #lambdaId}. */
public final class UrlFieldHandler extends LambdaBase implements SuspendFunction2 {
    public final int lambdaId;
    public final Object capturedRef;

    public UrlFieldHandler(int i, Object obj) {
        // Passes 3 to LambdaBase, matching the three arguments invoke accepts.
        super(3);
        this.lambdaId = i;
        this.capturedRef = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int i = this.lambdaId;
        Object obj4 = this.capturedRef;
        // The id decides how all three arguments and capturedRef are cast, so a mismatched id and
        // argument set fails with a ClassCastException.
        switch (i) {
            case 0:
                DialogScope dialogScope = (DialogScope) obj;
                View view = (View) obj2;
                ((Boolean) obj3).booleanValue();
                ((SuspendFunction22) obj4).invoke(dialogScope, view);
                return unit;
            case 1:
                DialogHolder simpleSheetDialog = (DialogHolder) obj;
                TextInputLayout textInputLayout = (TextInputLayout) obj2;
                final EditText editText2 = (EditText) obj3;
                final String str2 = (String) obj4;
                // In Material's TextInputLayout, -1 is the custom end-icon mode, so the
                // description, drawable and click listener set next take effect. The click handler
                // receives the edit text and the captured string.
                textInputLayout.setEndIconMode(-1);
                textInputLayout.setEndIconContentDescription(textInputLayout.getContext().getString(R.string.button_reset));
                textInputLayout.setEndIconDrawable(DrawableUtils.loadDrawable(textInputLayout.getContext(),
                        R.drawable.ic_ip_act_replay));
                textInputLayout.setEndIconOnClickListener(new ClickHandler(editText2, 3, str2));
                return unit;
            case 2:
                return submitUrl((DialogHolder) obj, (TextInputLayout) obj2, (EditText) obj3);
            case 3:
                // For id 3, submitUrl falls to its default branch and opens the link instead of
                // routing it as a deep link.
                return submitUrl((DialogHolder) obj, (TextInputLayout) obj2, (EditText) obj3);
            default:
                // Reached for any id outside 0 to 3. Here the first argument is a Continuation,
                // and the result is a new lambda object rather than Unit.
                Continuation continuation = (Continuation) obj;
                LambdaBase lambda;
                switch (i) {
                    case 4:
                        lambda = new CancellationBlock(obj3, (CancellationController) obj4, continuation, 18);
                        break;
                    default:
                        // The continuation is not used on this path; only the second argument and
                        // capturedRef are forwarded.
                        lambda = new ForwardEventLambda((EventForwarder) obj4, 17, obj2);
                        break;
                }
                return lambda;
        }
    }

    public final Boolean submitUrl(DialogHolder simpleSheetDialog, TextInputLayout textInputLayout,
            EditText editText) {
        DeepLinkHandler missingHandler = null;
        int i = this.lambdaId;
        Object obj = this.capturedRef;
        switch (i) {
            case 2:
                // Surrounding whitespace is trimmed before parsing, so input such as " abc " is
                // parsed as "abc".
                Uri parse = Uri.parse(StringsKt.trim((CharSequence) EditTextUtils.getText(editText)).toString());
                DeepLinkHandler deepLinkHandler = ((ModelHost) obj).activity.deepLinkHandler;
                boolean handled = (deepLinkHandler != null ? deepLinkHandler : missingHandler).handleUri(parse);
                // When the handler rejects the URI, the error text is shown on the input layout,
                // and false is returned to the caller.
                if (!handled) {
                    textInputLayout.setError(simpleSheetDialog.context.getString(R.string.error_unknown));
                }
                return handled;
            default:
                // Unlike the deep-link path, this text is not trimmed. The same raw string is
                // parsed into the URI and also handed to the task.
                String text = EditTextUtils.getText(editText);
                Uri uri = Uri.parse(text);
                // Opening the link runs asynchronously in the dialog's scope, so the sheet stays open here.
                CoroutineBuilders.launch(simpleSheetDialog.scope, null,
                        new OpenUriTask(uri, text, (LinkOpener) obj, simpleSheetDialog, null), 3);
                return Boolean.FALSE;
        }
    }
}
