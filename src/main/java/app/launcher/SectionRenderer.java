/*
 * Shows a titled message on an AppContext, choosing the title by variant and reading the shared
 * StringBuilder only when rendering runs. invoke calls render for every variant and returns
 * Unit.INSTANCE. Variant 0 and any value of 4 or more may set the whole text in monospace when
 * PermissionFlags.purchasedOnly is true.
 */
package app.launcher;

import kotlin.Unit;
import android.graphics.Typeface;
import android.text.SpannableString;

public final class SectionRenderer extends LambdaBase implements SuspendFunction1 {
    public final int variant;
    public final StringBuilder text;

    public SectionRenderer(int i, StringBuilder sb) {
        super(1);
        this.variant = i;
        this.text = sb;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit y = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                render((AppContext) obj);
                return y;
            case 1:
                render((AppContext) obj);
                return y;
            case 2:
                render((AppContext) obj);
                return y;
            case 3:
                render((AppContext) obj);
                return y;
            default:
                render((AppContext) obj);
                return y;
        }
    }

    /**
     * The title depends on the variant: 0 gives "Notification history", 1 to 3 give "Tags", and
     * any other value gives "Last week's usage".
     */
    public final void render(AppContext context) {
        int variant = this.variant;
        CharSequence sequence = this.text;
        SpannableString string;
        switch (variant) {
            case 0:
                context.setTitle("Notification history");
                if (PermissionFlags.purchasedOnly) {
                    // The span goes on a SpannableString built from the builder, so the
                    // StringBuilder itself is never styled. For example, a 12-character text gets
                    // a monospace span from 0 to 12.
                    string = SpannableString.valueOf(sequence);
                    sequence = string;
                    SpanRange range = new SpanRange(0, sequence.length());
                    SpanSupport.prepare();
                    // 17 = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    string.setSpan(TypefaceSpans.create(Typeface.MONOSPACE),
                            range.getStart(), range.getEnd(), 17);
                }
                // Sends the spanned copy if the flag was set, and the plain builder otherwise.
                AppContext.message(context, sequence, false, true, 2);
                return;
            case 1:
                context.setTitle("Tags");
                AppContext.message(context, sequence, false, true, 2);
                return;
            case 2:
                context.setTitle("Tags");
                AppContext.message(context, sequence, false, true, 2);
                return;
            case 3:
                context.setTitle("Tags");
                AppContext.message(context, sequence, false, true, 2);
                return;
            default:
                context.setTitle("Last week's usage");
                if (PermissionFlags.purchasedOnly) {
                    string = SpannableString.valueOf(sequence);
                    sequence = string;
                    SpanRange range = new SpanRange(0, sequence.length());
                    SpanSupport.prepare();
                    // 17 = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    string.setSpan(TypefaceSpans.create(Typeface.MONOSPACE),
                            range.getStart(), range.getEnd(), 17);
                }
                AppContext.message(context, sequence, false, true, 2);
                return;
        }
    }
}
