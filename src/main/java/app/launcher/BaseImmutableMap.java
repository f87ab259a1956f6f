package app.launcher;

import java.util.AbstractMap;
import java.util.Map;

/**
 * A map that can't be changed after it is made: every mutator throws {@link UnsupportedOperationException}.
 */
public abstract class BaseImmutableMap extends AbstractMap {

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
