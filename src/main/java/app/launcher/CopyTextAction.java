/*
 * Implements three small dialog actions in one suspend-lambda class, chosen by label: 0 builds an
 * ActionView for a Context, 1 opens the text as a link, and any other label copies the text to the
 * clipboard and shows a confirmation toast. invoke never runs the work on itself; it makes a fresh
 * instance with the same text and label, sets receiver, then calls invokeSuspend at once with
 * Unit, so receiver must be set before invokeSuspend casts it to the type its label expects.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

public final class CopyTextAction extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Set on the fresh instance just before invokeSuspend runs; it holds a Context for label 0 and
     * a DialogHolder for every other label.
     */
    public Object receiver;
    public final int label;
    public final String text;

    public CopyTextAction(String str, Continuation2 continuation2, int i) {
        // Arity 3 matches invoke's three arguments, the last being the continuation.
        super(3, continuation2);
        this.label = i;
        this.text = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.label;
        String str = this.text;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // The ActionView gets the text's hash code, so equal texts give equal values.
                return new ActionView((Context) this.receiver, str.hashCode());
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                UiUtils.openLink(((DialogHolder) this.receiver).context, str);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                DialogHolder dialogHolder = (DialogHolder) this.receiver;
                Context context = dialogHolder.context;
                Object systemService = context.getSystemService("clipboard");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(str, str));
                int i2 = R.string.dialog_debug_copied_text_confirmation;
                Toast.makeText(context, i2, Toast.LENGTH_SHORT).show();
                return unit;
        }
    }

    /**
     * invoke sends every label but 0 here; label 1 keeps the link action and every other label
     * becomes 2, the clipboard copy. The View argument is not read.
     */
    public final Object invokeWithView(DialogHolder dialogHolder, View view, Continuation2 continuation2) {
        Unit unit = Unit.INSTANCE;
        int i = this.label;
        String str = this.text;
        switch (i) {
            case 1:
                CopyTextAction copyTextAction2 = new CopyTextAction(str, continuation2, 1);
                copyTextAction2.receiver = dialogHolder;
                return copyTextAction2.invokeSuspend(unit);
            default:
                CopyTextAction copyTextAction3 = new CopyTextAction(str, continuation2, 2);
                copyTextAction3.receiver = dialogHolder;
                return copyTextAction3.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.label) {
            case 0:
                DialogScope dialogScope = (DialogScope) obj;
                Context context = (Context) obj2;
                Continuation2 continuation2 = (Continuation2) obj3;
                CopyTextAction copyTextAction = new CopyTextAction(this.text, continuation2, 0);
                copyTextAction.receiver = context;
                return copyTextAction.invokeSuspend(Unit.INSTANCE);
            case 1:
                return invokeWithView((DialogHolder) obj, (View) obj2, (Continuation2) obj3);
            default:
                return invokeWithView((DialogHolder) obj, (View) obj2, (Continuation2) obj3);
        }
    }
}
