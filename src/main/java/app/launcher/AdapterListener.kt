package app.launcher

/**
 * Told when a row of an item's popup list is edited (the list tiles' parts, TileDependencies, stand behind it);
 * callers cast it to the class they need.
 */
interface AdapterListener
