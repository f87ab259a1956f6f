/*
 * Deferred job whose invoke does one of two tasks, picked by the constructor that built it: kind 0
 * runs a regex search, and kind 1 builds serial descriptors. The fields are reused across kinds.
 * index is either a start offset or an element count. source and input are either the pattern and
 * the text, or the prefix and the element names.
 */
package app.launcher;

import java.io.Serializable;
import java.util.regex.Matcher;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

public final class PatternFinder extends LambdaBase implements CancellableJob {
   public final int kind;
   public final int index;
   public final Serializable source;
   public final Object input;

   public PatternFinder(WebUrlPattern patternSource, CharSequence charSequence, int idx) {
      super(0);
      this.kind = 0;
      this.source = patternSource;
      this.input = charSequence;
      this.index = idx;
   }

   public PatternFinder(int count, String prefix, NamedElements elements) {
      super(0);
      this.kind = 1;
      this.index = count;
      this.source = prefix;
      this.input = elements;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      int index = this.index;
      Object input = this.input;
      Serializable source = this.source;
      switch(kind) {
      case 0: {
         WebUrlPattern patternSource = (WebUrlPattern)source;
         CharSequence charSequence = (CharSequence)input;
         Matcher matcher = patternSource.pattern.matcher(charSequence);
         Object result;
         // Matcher.find(int) resets the matcher and searches from index. A negative index, or one
         // past the input length, throws IndexOutOfBoundsException. No match yields null.
         if(!matcher.find(index)) {
            result = null;
         } else {
            result = new RegexMatch(matcher, charSequence);
         }

         return result;
      }
      default: {
         // One descriptor per element, named "<prefix>.<element name>".
         SerialDescriptor[] descriptors = new SerialDescriptor[index];

         // A count larger than the names array overruns it. For example, prefix "Color" with names
         // {"RED","GREEN"} and count 2 gives "Color.RED" and "Color.GREEN", each an OBJECT
         // descriptor with no child descriptors.
         for(int i = 0; i < index; ++i) {
            descriptors[i] = SerialDescriptorsKt.buildSerialDescriptor((String)source + "." + ((NamedElements)input).names[i],
                  StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], EmptyDescriptorBuilder.INSTANCE);
         }

         return descriptors;
      }
      }
   }
}
