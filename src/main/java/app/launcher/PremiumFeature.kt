package app.launcher

/** A feature that needs the launcher's premium version. */
enum class PremiumFeature {
    /** The launcher's own online (Anycons) icon packs. */
    NLD_ICON_PACK,
}
