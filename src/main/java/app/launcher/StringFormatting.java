package app.launcher;

public abstract class StringFormatting {
    // Appends two more parts to a builder and returns the finished text.
    public static String appendAndToString(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
