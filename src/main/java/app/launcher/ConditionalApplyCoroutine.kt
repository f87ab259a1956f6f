package app.launcher

class ConditionalApplyCoroutine(
    private val host: AppSelectionPresenter,
    private val item: IconRequest,
    private val tag: SelectionTag

){
    suspend fun run(){
        if(host.storageService.checkShortcutAccess()){
            host.updateSelection(item, true, tag)
        }}


}

/** The selection a picked row belongs to (the presenter's SelectionState), as this block names it. */
typealias SelectionTag = SelectionState
