package app.launcher;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a Java collection, map or iterator as a Kotlin read-only one, as the Kotlin compiler's
 * {@link KMappedMarker} does for the classes it writes.
 */
public interface Describable extends KMappedMarker {
}
