package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A feature sheet (the icon assistant's, AssistantFeatures kind 1): a {@link DialogScope} with a header that says
 * whether its text can be selected, the feature's main switch, a footer note and plain buttons.
 */
public class OptionsBuilder extends DialogScope {
    /** Whether the sheet opens at its full height (the sheet sets it once its rows fill more than the first height). */
    public boolean updated;

    public OptionsBuilder(Context context) {
        super(context);
    }

    /** A header line {@code title} over the rows that follow ({@code selectable}: whether it can be selected). */
    public final DialogScope.Row addHeader(CharSequence title, boolean selectable) {
        return selectable ? addNote(title, true) : addHeader(title);
    }

    /**
     * The feature's main switch, checked as {@code checked}: each new state goes to {@code onChanged}, and then
     * {@code onUsed} (a block without arguments) runs: the switch was used.
     */
    @SuppressWarnings("unchecked")
    public final DialogScope.Row addSwitch(boolean checked, final Object onUsed, final Object onChanged) {
        Function1<Object, Object> action = value -> {
            if (onChanged instanceof Function1) {
                ((Function1<Object, Object>) onChanged).invoke(value);
            }
            if (onUsed instanceof Function0) {
                ((Function0<Object>) onUsed).invoke();
            }
            return kotlin.Unit.INSTANCE;
        };
        return addToggle(checked, null, action);
    }

    /** A note under the rows ({@code selectable}: whether it can be selected and copied). */
    public final DialogScope.Row addFooter(CharSequence text, boolean selectable) {
        return addNote(text, selectable);
    }

    /** A button labelled {@code label} that runs {@code onClick} with the clicked view; then the sheet closes. */
    @SuppressWarnings("unchecked")
    public final DialogScope.Row addButton(CharSequence label, final Object onClick) {
        final OptionsBuilder sheet = this;
        Function1<Object, Object> action = view -> {
            if (onClick instanceof Function1) {
                ((Function1<Object, Object>) onClick).invoke(view);
            }
            if (sheet.dialogManager != null) {
                sheet.dialogManager.complete(sheet, null);
            }
            return kotlin.Unit.INSTANCE;
        };
        return addButton(label, null, action);
    }
}
