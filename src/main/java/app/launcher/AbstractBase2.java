/*
 * Adds no behavior of its own and only delegates construction to CalendarLauncher.
 */
package app.launcher;

public abstract class AbstractBase2 extends CalendarLauncher {

    public AbstractBase2() {
        super();
    }

}
