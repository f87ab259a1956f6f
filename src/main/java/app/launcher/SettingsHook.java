/*
 * Declares an empty marker interface that extends Kotlin's KMappedMarker.
 */
package app.launcher;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface SettingsHook extends KMappedMarker {}
