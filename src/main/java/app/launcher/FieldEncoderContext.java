/*
 * Writes at most one value for the current field through a ProtoFieldWriter. Strings go through
 * writeString, and booleans go through writeVarint as 1 for true or 0 for false.
 */
package app.launcher;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class FieldEncoderContext implements ProtoWriter2 {
    /**
     * Must be assigned before a write, since it and inlineFlag are passed to the writer unchanged.
     */
    public FieldDescriptor field;
    /**
     * Set by the first write and never cleared in this class, so a second write of either kind
     * throws EncodingException unless a caller resets it.
     */
    public boolean valueEncoded = false;
    public boolean inlineFlag = false;
    public final ProtoFieldWriter writer;

    public FieldEncoderContext(ProtoFieldWriter objectEncoderContext) {
        this.writer = objectEncoderContext;
    }

    @Override
    public final ProtoWriter2 writeString(String str) throws IOException {
        if (!this.valueEncoded) {
            this.valueEncoded = true;
            this.writer.writeString(this.field, str, this.inlineFlag);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final ProtoWriter2 writeBoolean(boolean z) throws IOException {
        if (!this.valueEncoded) {
            this.valueEncoded = true;
            this.writer.writeVarint(this.field, z ? 1 : 0, this.inlineFlag);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
