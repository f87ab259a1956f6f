/*
 * Declares one callback that turns a Firebase component registrar into a raw list of components.
 */
package app.launcher;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProvider {
    List getComponents(ComponentRegistrar registrar);
}
