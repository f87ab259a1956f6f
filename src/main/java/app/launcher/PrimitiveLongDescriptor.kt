package app.launcher

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

/** Descriptor of a serializer that writes one primitive value: a name and a kind, and no elements. */
@OptIn(SealedSerializationApi::class)
class PrimitiveLongDescriptor(
    override val serialName: String,
    override val kind: PrimitiveKind,
) : SerialDescriptor {

    override val elementsCount: Int get() = 0

    override fun getElementName(index: Int): String = noElements()

    override fun getElementIndex(name: String): Int = noElements()

    override fun isElementOptional(index: Int): Boolean = noElements()

    override fun getElementDescriptor(index: Int): SerialDescriptor = noElements()

    override fun getElementAnnotations(index: Int): List<Annotation> = noElements()

    override fun toString(): String = "PrimitiveDescriptor($serialName)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimitiveLongDescriptor) return false
        return serialName == other.serialName && kind == other.kind
    }

    override fun hashCode(): Int = serialName.hashCode() + 31 * kind.hashCode()

    private fun noElements(): Nothing = throw IllegalStateException("Primitive descriptor $serialName does not have elements")
}
