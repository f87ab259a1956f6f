package app.launcher;

/**
 * Why the backend refused a data-takeout request (its TakeoutRequestError). The takeout dialog
 * (DialogAction case 8) tells the user about the two it can help with, by their places: the phone's
 * clock is off ({@link #CLOCK_NOT_IN_SYNC}, 4) and there is no processed data yet
 * ({@link #NOTHING_PROCESSED}, 5); the others are reported as a failed server request.
 */
public enum RequestErrorCode {
    UNKNOWN,
    INVALID_REQUEST,
    UNAUTHORIZED,
    TOO_MANY_REQUESTS,
    CLOCK_NOT_IN_SYNC,
    NOTHING_PROCESSED
}
