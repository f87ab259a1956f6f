package app.launcher

suspend fun ServerController.reconnectServer() {
    server.connect()
    // Re-publish the current status once the server call has finished
    status.update(status.current)
}
