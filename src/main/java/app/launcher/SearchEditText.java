package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of the launcher's search toolbar (R.id.toolbar_text). Back, while the keyboard is up,
 * closes the keyboard and gives up the field's focus, so that the toolbar's focus listeners
 * (SearchToolbarController, FocusListener) see the search end.
 */
public class SearchEditText extends AppCompatEditText {
    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The keyboard's search key: on the home screen's search field the toolbar's search-key handler runs first
     * (SwitchLambda's search-key case: a "/command" goes to ModelHost.executeCommand, anything else starts the
     * search screen's first result), then the field's own editor-action listener.
     */
    @Override
    public void onEditorAction(int actionCode) {
        if (actionCode == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
                && getContext() instanceof dralalio.launcher.ui.HomeActivity) {
            SearchToolbarController toolbar = ((dralalio.launcher.ui.HomeActivity) getContext()).searchToolbar;
            if (toolbar != null && toolbar.searchInput == this) {
                new SwitchLambda(SEARCH_KEY, toolbar).run();
            }
        }
        super.onEditorAction(actionCode);
    }

    /** SwitchLambda's case for the search field's search key (its default case, the SearchToolbarController's). */
    public static final int SEARCH_KEY = 29;

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && hasFocus()) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
