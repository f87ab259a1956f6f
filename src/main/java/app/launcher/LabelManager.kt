package app.launcher

/** The labels the user gave items in place of their apps' names. */
interface LabelManager
