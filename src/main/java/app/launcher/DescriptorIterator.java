package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Walks the elements of a {@link SerialDescriptor} in order: kind 0 yields each element's
 * descriptor, kind 1 each element's name.
 */
public final class DescriptorIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final SerialDescriptor descriptor;
    public int elementsLeft;

    public DescriptorIterator(SerialDescriptor descriptor, int kind) {
        this.kind = kind;
        this.descriptor = descriptor;
        this.elementsLeft = descriptor.getElementsCount();
    }

    @Override
    public final boolean hasNext() {
        return this.elementsLeft > 0;
    }

    @Override
    public final Object next() {
        if (this.elementsLeft <= 0) {
            throw new NoSuchElementException();
        }
        SerialDescriptor serialDescriptor = this.descriptor;
        int elementsCount = serialDescriptor.getElementsCount();
        int index = elementsCount - this.elementsLeft;
        this.elementsLeft--;
        switch (this.kind) {
            case 0:
                return serialDescriptor.getElementDescriptor(index);
            default:
                return serialDescriptor.getElementName(index);
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
