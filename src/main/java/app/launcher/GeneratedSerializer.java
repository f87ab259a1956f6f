/*
 * Extends KSerializer with accessors returning child and type-parameter serializer arrays.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public interface GeneratedSerializer
extends KSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
