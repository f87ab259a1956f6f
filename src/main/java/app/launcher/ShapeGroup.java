/*
 * Groups a named, ordered list of child shapes with a hidden flag. At render time it becomes a
 * GroupContent bound to the drawable, layer and composition.
 */
package app.launcher;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeModel {
    public final String name;
    public final List shapes;

    public final boolean hidden;

    public ShapeGroup(String str, List list, boolean z) {
        this.name = str;
        this.shapes = list;
        this.hidden = z;
    }

    @Override
    public final DrawContent createContent(CompositionDrawable drawable, Composition composition, RenderLayer layer) {
        return new GroupContent(drawable, layer, this, composition);
    }

    @Override
    public final String toString() {
        // Each child shape appears through its own toString.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
