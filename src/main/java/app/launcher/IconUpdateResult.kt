package app.launcher

/** What an icon update did: how many custom icons it replaced with the pack's icons. */
class IconUpdateResult(@JvmField val replacedIconCount: Int)
