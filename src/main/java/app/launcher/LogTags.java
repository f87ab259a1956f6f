package app.launcher;

public final class LogTags {
    public static final String PREFIX = "WM-";
    // Android log tags are limited to 23 characters
    public static final int MAX_TAG_LENGTH = 23;

    private LogTags() {
    }

    public static String prefixedTag(String tag) {
        int room = MAX_TAG_LENGTH - PREFIX.length();
        StringBuilder builder = new StringBuilder(MAX_TAG_LENGTH);
        builder.append(PREFIX);
        if (tag.length() > room) {
            builder.append(tag.substring(0, room));
        } else {
            builder.append(tag);
        }
        return builder.toString();
    }
}
