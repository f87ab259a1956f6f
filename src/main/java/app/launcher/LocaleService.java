/*
 * Declares an empty interface that adds no methods or constants.
 */
package app.launcher;

public interface LocaleService {
}
