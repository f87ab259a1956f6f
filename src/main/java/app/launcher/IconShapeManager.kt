package app.launcher

/** The shape the launcher gives its icons. */
interface IconShapeManager
