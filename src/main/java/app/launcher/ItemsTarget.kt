package app.launcher

/** Where a selection screen's chosen items go: the container's binding AppSelectionPresenter looks up (it calls no member). */
interface ItemsTarget
