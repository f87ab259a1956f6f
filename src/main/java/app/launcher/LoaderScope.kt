package app.launcher

/** The scope an icon loader (such as [DotsIconLoader]) runs its load in. */
interface LoaderScope
