package app.launcher;

/**
 * The purchase verification state as the object graph hands it out ({@code CacheScope} is the one
 * implementation): it verifies the purchases the billing client reports and tells listeners its state.
 */
public interface SearchComponent {
}
