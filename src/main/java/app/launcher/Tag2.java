/*
 * Empty interface that declares no members for implementers to provide.
 */
package app.launcher;

public interface Tag2 {
}
