package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface ShortcutSerializer {
	SerialDescriptor getDescriptor();

	Object deserialize(final Decoder decoder);
}
