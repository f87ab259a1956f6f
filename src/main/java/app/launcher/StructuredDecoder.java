/*
 * Declares the element-level reads of a structured format decoder, in the shape of
 * kotlinx.serialization's composite decoding. Each read names a descriptor and an element index.
 * decodeElementIndex picks the next element, decodeCollectionSize reports a size up front, and
 * endStructure closes the structure.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface StructuredDecoder
{
   void decodeNothing();
   String decodeStringElement(SerialDescriptor descriptor, int index);
   boolean decodeBooleanElement(SerialDescriptor descriptor, int index);
   long decodeLongElement(SerialDescriptor descriptor, int index);
   Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);
   void endStructure(SerialDescriptor descriptor);

   /**
    * The byte, short, char, double and inline readers take a DecoderInput where the others take a
    * SerialDescriptor.
    */
   byte decodeByteElement(DecoderInput sharedDesc, int index);
   short decodeShortElement(DecoderInput sharedDesc, int index);
   int decodeElementIndex(SerialDescriptor descriptor, int index);
   float decodeFloatElement(SerialDescriptor descriptor, int index);
   char decodeCharElement(DecoderInput sharedDesc, int index);
   int decodeCollectionSize(SerialDescriptor sharedDesc);
   double decodeDoubleElement(DecoderInput sharedDesc, int index);
   Decoder decodeInlineElement(DecoderInput sharedDesc, int index);
   /**
    * Nullable counterpart of decodeSerializableElement, with the same arguments.
    */
   Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);
}
