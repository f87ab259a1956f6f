/*
 * Search engine choice that turns web suggestions off. It passes -1 and two empty strings to its
 * base, and any suggestion request throws UnsupportedOperationException.
 */
package app.launcher;

import dralalio.launcher.R;

public final class DummySearchEngine extends FieldSpec {

    public static final EmptyMarker10 Companion = new EmptyMarker10();

    public DummySearchEngine() {
        super(-1, R.string.disable_web_search_suggestions_option, R.drawable.ic_block_white, R.color.grey_600, "", "");
    }

    @Override
    public final Object parseValue(String str, Continuation2 continuation) {
        throw new UnsupportedOperationException("Can not get suggestions from dummy search engine.");
    }
}
