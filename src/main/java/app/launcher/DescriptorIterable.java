/*
 * Wraps a serialization descriptor as a Kotlin-mapped Iterable. The kind chosen at construction
 * decides which of two DescriptorIterator modes each new iterator uses.
 */
package app.launcher;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorIterable implements Iterable, KMappedMarker {
    public final SerialDescriptor descriptor;
     public final int kind;

     public DescriptorIterable(SerialDescriptor descriptor, int i) {
          this.kind = i;
          this.descriptor = descriptor;
     }

     @Override
     public final Iterator iterator() {
          // Kind 0 gives iterator mode 0, and every other kind gives mode 1.
          switch (kind) {
               case 0 -> {
                    return new DescriptorIterator(descriptor, 0);
               }
               default -> {
                    return new DescriptorIterator(descriptor, 1);
               }
          }
     }
}
