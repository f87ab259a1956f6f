package app.launcher;

/** Where the purchase (Pro) screen or button was opened from; the analytics events tell them apart. */
public enum ResultStatus {
    UNKNOWN,
    BOTTOM_HSI,
    FEATURE_PREVIEW,
    DETAILS
}
