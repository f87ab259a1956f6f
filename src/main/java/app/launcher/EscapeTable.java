package app.launcher;

/**
 * How each character below '"' and '\\' is escaped in a JSON string: flags[c] is 0 when c is written as is,
 * 1 when replacements[c] is written instead, else the character written after a backslash.
 */
public final class EscapeTable {
    public static final String[] replacements = new String[93];
    public static final byte[] flags = new byte[93];

    static {
        for (int c = 0; c < 32; c++) {
            String hex = Integer.toHexString(c);
            replacements[c] = hex.length() == 1 ? "\\u000" + hex : "\\u00" + hex;
            flags[c] = 1;
        }
        replacements['"'] = "\\\"";
        replacements['\\'] = "\\\\";
        replacements['\t'] = "\\t";
        replacements['\b'] = "\\b";
        replacements['\n'] = "\\n";
        replacements['\r'] = "\\r";
        replacements['\f'] = "\\f";
        flags['"'] = (byte) '"';
        flags['\\'] = (byte) '\\';
        flags['\t'] = (byte) 't';
        flags['\b'] = (byte) 'b';
        flags['\n'] = (byte) 'n';
        flags['\r'] = (byte) 'r';
        flags['\f'] = (byte) 'f';
    }

    private EscapeTable() {
    }
}
