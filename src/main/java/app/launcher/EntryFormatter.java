package app.launcher;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Writes a JSON object's member as JSON text: the name quoted and escaped, a colon, then the value's text. */
public final class EntryFormatter implements Function1<Object, Object> {
    public static final EntryFormatter formatEntry = new EntryFormatter();

    @Override
    public Object invoke(Object entry) {
        Map.Entry member = (Map.Entry) entry;
        StringBuilder sb = new StringBuilder();
        quote(sb, (String) member.getKey());
        sb.append(':');
        sb.append(member.getValue());
        return sb.toString();
    }

    /** Appends {@code value} as a JSON string literal. */
    public static void quote(StringBuilder sb, String value) {
        sb.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('"');
    }
}
