/*
 * Implements two conversion contracts for JSON payloads. The asynchronous transform casts its
 * argument to EncodeInput and returns an already-completed result holding null. The synchronous
 * apply encodes a JsonPayload with the default JSON encoder and returns the text as UTF-8 bytes.
 */
package app.launcher;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

public final class ByteSerializer implements AsyncTransform, Transformer {

    @Override
    public final PendingResult transform(Object obj) {
        EncodeInput input = (EncodeInput) obj;
        return AnimationAwaiter.completed(null);
    }

    @Override
    public final Object apply(Object obj) {
        JsonPayload p = (JsonPayload)obj;
        EncoderConfig.instance.getClass();
        JsonEncoder jsonCodec = JsonEncoders.DEFAULT;
        jsonCodec.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            // If encode throws IOException, the exception is discarded and whatever text was
            // written so far is still converted and returned.
            jsonCodec.encode(p, stringWriter);
        } catch (IOException e) {}
        return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
    }
}
