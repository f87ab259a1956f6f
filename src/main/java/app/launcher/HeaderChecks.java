package app.launcher;

/** Checks that a header name or value holds only the characters an HTTP header line may carry. */
public final class HeaderChecks {
    private HeaderChecks() {
    }

    public static void checkName(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            if ('!' > c || c >= 127) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(c), Integer.valueOf(i), name));
            }
        }
    }

    public static void checkValue(String value, String name) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c != '\t' && (' ' > c || c >= 127)) {
                String message = String.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(c), Integer.valueOf(i), name);
                // The value of a sensitive header is kept out of the message.
                if (!SensitiveHeaders.isSensitive(name)) {
                    message = message + ": " + value;
                }
                throw new IllegalArgumentException(message);
            }
        }
    }
}
