package app.launcher;

/**
 * The launcher's item and shortcut repository as its users hold it: ItemRepositoryImpl implements
 * it and is bound under it, and the users cast it back to reach the repository's calls.
 */
public interface AnalyticsService {
}
