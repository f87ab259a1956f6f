package app.launcher

/** No place matches what the user entered as the weather location. */
class LocationNotFoundException : Exception("Location not found")
