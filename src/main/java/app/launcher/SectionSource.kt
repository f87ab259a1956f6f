package app.launcher

/** What a home section binds its rows with: [binding], the theme the rows draw their icons in. */
interface SectionSource {
    val binding: TileActions
}
