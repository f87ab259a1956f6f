package app.launcher

/** Where the weather's location comes from. */
enum class LocationMode {
    /** The device's own (coarse) location. */
    DEVICE,

    /** A place the user entered. */
    MANUAL
}
