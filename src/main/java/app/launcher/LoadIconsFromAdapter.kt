package app.launcher

import kotlinx.coroutines.launch

fun IconDialogAdapter.loadIconsFromAdapter() = launch { loadIcons() }
