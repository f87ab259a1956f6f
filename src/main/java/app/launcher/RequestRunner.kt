package app.launcher

import okhttp3.Request

/** Runs a request on the launcher's HTTP client and returns what [parser] makes of the answer. */
object RequestRunner {
    @JvmStatic
    fun submit(checker: ConnectivityChecker, request: Request, parser: ResponseParser): Any? =
        checker.execute(request, parser, null)
}
