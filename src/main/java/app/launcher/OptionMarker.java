/*
 * Member-less marker interface; implementing it adds no behaviour, only a type tag.
 */
package app.launcher;

public interface OptionMarker {
}
