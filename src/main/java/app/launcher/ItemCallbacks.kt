package app.launcher

/**
 * Handles the taps on the rows of an item's popup list (the pro upsell, ProUpsell, stands behind
 * it); callers cast it to the class they need.
 */
interface ItemCallbacks
