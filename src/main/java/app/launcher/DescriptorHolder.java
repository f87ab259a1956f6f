/*
 * Holds the initialization flag and an element marker for one serial descriptor.
 */
package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ElementMarker;

public final class DescriptorHolder {
    public boolean _isInitialized;

    public final ElementMarker tracker;

    public DescriptorHolder(SerialDescriptor serialDescriptor) {
        // The marker gets an AbsentElementCheck that is given this holder, so it is created after
        // the holder exists.
        this.tracker = new ElementMarker(serialDescriptor, new AbsentElementCheck(this));
    }
}
