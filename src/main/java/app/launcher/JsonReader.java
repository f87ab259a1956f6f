package app.launcher;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

/**
 * The JSON token reader that the {@link ValueAdapter}s read from: gson's stream reader with the steps the
 * adapters use, each giving its read failure as gson's unchecked syntax or I/O exception.
 */
public class JsonReader extends com.google.gson.stream.JsonReader {
    public JsonReader(Reader in) {
        super(in);
    }

    /** The next token's kind, counted from 1: 1 begin array ... 9 null, 10 end of document. */
    public final int peekType() {
        try {
            return peek().ordinal() + 1;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /** Consumes the JSON null that comes next. */
    public final void consumeNull() {
        try {
            nextNull();
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /** The next string (or number) token's text. */
    public final String nextText() {
        try {
            return nextString();
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /** Consumes the '{' that opens an object. */
    public final void openObject() {
        try {
            beginObject();
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /** Whether the current object or array has another element. */
    public final boolean hasMore() {
        try {
            return hasNext();
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /** The name of the object's next property. */
    public final String nextKey() {
        try {
            return nextName();
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /** Skips the next value, with all it nests. */
    public final void skipNext() {
        try {
            skipValue();
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /** Consumes the '}' that closes an object. */
    public final void closeObject() {
        try {
            endObject();
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
