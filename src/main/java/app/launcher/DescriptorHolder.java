package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorHolder {
    public boolean _isInitialized;

    public final ElementTracker tracker;

    public DescriptorHolder(SerialDescriptor serialDescriptor) {
        this.tracker = new ElementTracker(serialDescriptor, new AbsentElementCheck(this));
    }
}
