/*
 * Maps one int to another through a single method.
 */
package app.launcher;

public interface IntMapper {
    int map(int i);
}
