/*
 * Declares an empty annotation type with no elements or members.
 */
package app.launcher;

public @interface MarkerAnnotation2 {
}
