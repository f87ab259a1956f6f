package app.launcher;

import kotlinx.serialization.SerializationException;

/**
 * Reads the dot-separated parts of a serialized Anycons pack name ("~nld.material.dark.light") one at a
 * time, after its "~nld." prefix; asking past the last part is a malformed name.
 */
public final class TokenReader {
    private final String source;
    private int position;

    public TokenReader(String source) {
        this.source = source;
        this.position = source.startsWith(OnlineIconPack.PREFIX) ? OnlineIconPack.PREFIX.length() : 0;
    }

    public final String nextString() {
        if (this.position > this.source.length()) {
            throw new SerializationException("Invalid serialized form: " + this.source);
        }
        int end = this.source.indexOf('.', this.position);
        if (end < 0) {
            end = this.source.length();
        }
        String token = this.source.substring(this.position, end);
        this.position = end + 1;
        return token;
    }
}
