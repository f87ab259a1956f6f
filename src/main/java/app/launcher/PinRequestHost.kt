package app.launcher

/** A screen that adds an item from a pin request (AddItemActivity); the widget host checks its request. */
interface PinRequestHost
