package app.launcher

suspend fun suspendInvoker(dispatcher: BitmapRequest, input: AppContext2): Any? {
    return BitmapRequest.validate(dispatcher, input)
}
