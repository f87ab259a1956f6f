package app.launcher

suspend fun setEditText(screen: ListScreen, content: ListContent, text: CharSequence?) {
    val presenter = screen.presenter as ListPresenter
    presenter.loadItems(screen.recyclerView, content)
    // Restores the given text once the list has been loaded, with the cursor at the end
    text?.let {
        val editText = screen.replyEditText
        editText.setText(it)
        editText.setSelection(it.length)
    }
}
