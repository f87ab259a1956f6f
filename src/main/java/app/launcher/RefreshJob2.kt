package app.launcher

suspend fun refreshJob2(vm: AppOptionsBuilder) {
    (vm.mostUsedSet as AppActionHandler).handleItem(vm.item)
}
