/*
 * Abstract class with no members, usable only as a base type.
 */
package app.launcher;

public abstract class AbstractBase {

}
