package app.launcher

/** A release shown in the changelog, with the blog post that announces it at [blogUrl]. */
data class ChangelogRelease(
    @JvmField val version: String,
    @JvmField val blogUrl: String,
)
