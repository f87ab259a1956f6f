package app.launcher;

import java.util.List;

/**
 * The list view that a {@link CachedState} set builds once over its elements, in their order,
 * and keeps for its iterator.
 */
public abstract class SetAsList extends BaseCollection implements List {
}
