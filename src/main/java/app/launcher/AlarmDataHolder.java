package app.launcher;

/**
 * The custom-icon store as the bindings hand it out: CustomIconResetter, which resets and reapplies
 * the icons the user picked. Its users keep it and hand it on; those that need its own members cast it.
 */
public interface AlarmDataHolder {
}
