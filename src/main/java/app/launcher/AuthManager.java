package app.launcher;

/**
 * The icon settings as the icon loaders and the icon shape mapper are handed them: IconSettings stands
 * behind this type (BadgedIconLoader casts it to IconSettings), so the IconSettings binding is also
 * filed under AuthManager.
 */
public interface AuthManager {
}
