package app.launcher

/** Marks a change event whose selection screen picks a single item (AppSelectionPresenter.isSingleSelect). */
interface SyncScopeMarker
