/*
 * Gives index-based lists their traversal operations, all built on the subclass's get(int) and
 * size(). Iteration and array copying share one IndexedListIterator, created lazily and kept in
 * the inherited cachedValue field. The spliterator instead builds a fresh adapter on each call.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

public abstract class AbstractIndexedList extends CachedState
{
    public abstract Object get(int index);

    @Override
    public final void forEach(Consumer action)
    {
        // Throws a NullPointerException up front when action is null, before any element is read.
        action.getClass();

        for (int i = 0, n = size(); i < n; i++)
        {
            CollectionHelpers.accept(action, get(i));
        }
    }

    @Override
    public final Iterator iterator()
    {
        // Reuses the cached entry, so repeated iterator and copy calls create one
        // IndexedListIterator while cachedValue stays set.
        CacheEntry itr = cachedValue;

        if (itr == null)
        {
            itr = new IndexedListIterator(this);

            cachedValue = itr;
        }

        return itr.listIterator();
    }

    @Override
    public final Spliterator spliterator()
    {
        int n = size();

        IndexedListAdapter elementFunction = new IndexedListAdapter(this, 1);

        return new IndexedSpliterator(CollectionHelpers.wrapSize(CollectionHelpers.wrapCount(n)), elementFunction, 1297, null);
    }

    @Override
    public final int copyIntoArray(Object[] dest)
    {
        CacheEntry itr = cachedValue;

        if (itr == null)
        {
            itr = new IndexedListIterator(this);

            cachedValue = itr;
        }

        return itr.copyIntoArray(dest);
    }
}
