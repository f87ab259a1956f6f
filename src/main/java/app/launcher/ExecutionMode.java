/*
 * Three plain enum constants: automatic, hardware and software execution.
 */
package app.launcher;

public enum ExecutionMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
