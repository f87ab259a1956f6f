/*
 * Abstract Resources base whose only constructor passes null to the single-argument Resources
 * superclass constructor.
 */
package app.launcher;

import android.content.res.Resources;

public abstract class BaseResources extends Resources {
    protected BaseResources() {
        super(null);
    }
}
