package app.launcher

/**
 * What a home section binds its rows with: [binding], the theme the rows draw their icons in (the container's
 * TileActions, the theme controller). The home screen's maker (AppInitializer) hands it to the music section.
 */
class SectionSource(@JvmField val binding: TileActions)
