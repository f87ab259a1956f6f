package app.launcher

/** A blog post shown in the changelog; tapping it opens [blogUrl]. */
data class ChangelogPost(
    @JvmField val title: String,
    @JvmField val blogUrl: String,
)
