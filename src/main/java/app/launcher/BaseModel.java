/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.launcher;

public abstract class BaseModel {
}
