/*
 * Writes JSON-style text into a shared TextBuffer, either by placing chars straight into its array
 * and advancing its position or by appending strings. Numbers go through decimal string
 * conversion. Strings are quoted and escaped using EscapeTable. Raw text is appended unchanged.
 * The writingFirst flag starts true and changes only through markFirst and markNotFirst, and
 * nothing here reads it.
 */
package app.launcher;

public class JsonEmitter {
   public boolean writingFirst;
   public final TextBuffer buffer;

   public JsonEmitter(TextBuffer buffer) {
      this.buffer = buffer;
      this.writingFirst = true;
   }

   public void close() {
   }

   public void flush() {
   }

   public void markFirst() {
      this.writingFirst = true;
   }

   public void markNotFirst() {
      this.writingFirst = false;
   }

   /**
    * The byte is widened to long before conversion, so -5 writes "-5", the same as writeLong
    * would.
    */
   public void writeByte(byte value) {
      this.buffer.append(String.valueOf((long)value));
   }

   public final void writeChar(char value) {
      TextBuffer buffer = this.buffer;
      // Room for one char is requested before the store and post-increment at position.
      buffer.ensureCapacity(buffer.position, 1);
      buffer.chars[buffer.position++] = value;
   }

   public void writeInt(int value) {
      this.buffer.append(String.valueOf((long)value));
   }

   public void writeLong(long value) {
      this.buffer.append(String.valueOf(value));
   }

   public void writeShort(short value) {
      this.buffer.append(String.valueOf((long)value));
   }

   public void writeString(String value) {
      TextBuffer buffer = this.buffer;
      // Room for the text plus both quotes, e.g. 4 chars for "ab"; this is enough only when
      // nothing needs escaping.
      int required = value.length() + 2;
      buffer.ensureCapacity(buffer.position, required);
      char[] chars = buffer.chars;
      int start = buffer.position;
      int contentStart = start + 1;
      chars[start] = '"';
      int length = value.length();
      value.getChars(0, length, chars, contentStart);
      int end = length + contentStart;
      int pos = contentStart;
      // Copy as-is until a character needs escaping, then re-encode the rest one by one.
      while(pos < end) {
         char c = chars[pos];
         byte[] flags = EscapeTable.flags;
         // Chars past the end of the table, or with flag 0, stay where getChars already put them.
         if(c >= flags.length || flags[c] == 0) {
            pos++;
            continue;
         }

         int valueLength = value.length();
         // Escaping restarts at this char's offset in value and rewrites the buffer from pos
         // onward char by char, because escapes make the output longer than the plain copy.
         for(int index = pos - contentStart; index < valueLength; index++) {
            buffer.ensureCapacity(pos, 2);
            char ch = value.charAt(index);
            byte[] escapeFlags = EscapeTable.flags;
            int next;
            if(ch < escapeFlags.length) {
               byte flag = escapeFlags[ch];
               if(flag != 0) {
                  // Flag 1 writes a whole replacement string from EscapeTable. Any other nonzero
                  // flag is itself written as the char after a backslash.
                  if(flag == 1) {
                     String replacement = EscapeTable.replacements[ch];
                     buffer.ensureCapacity(pos, replacement.length());
                     char[] target = buffer.chars;
                     replacement.getChars(0, replacement.length(), target, pos);
                     pos = buffer.position = replacement.length() + pos;
                     continue;
                  }

                  char[] target = buffer.chars;
                  target[pos] = '\\';
                  target[pos + 1] = (char)flag;
                  pos += 2;
                  buffer.position = pos;
                  continue;
               }

               char[] target = buffer.chars;
               next = pos + 1;
               target[pos] = ch;
            } else {
               char[] target = buffer.chars;
               next = pos + 1;
               target[pos] = ch;
            }

            pos = next;
         }

         // The closing quote goes after the escaped output and position moves past it, so the
         // fast-path ending below is skipped.
         buffer.ensureCapacity(pos, 1);
         buffer.chars[pos] = '"';
         buffer.position = pos + 1;
         return;
      }

      // Fast path, where no char needed escaping: the closing quote follows the copied text, and
      // position moves by length + 2.
      chars[end] = '"';
      buffer.position = end + 1;
   }

   public final void writeRaw(String value) {
      this.buffer.append(value);
   }
}
