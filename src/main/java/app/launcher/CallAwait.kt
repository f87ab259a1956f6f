package app.launcher

import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerUnreachableException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Response

/**
 * Sends [call] off the main thread and returns its answer (ResponseHandler.handleResponse waits for it); a server
 * that can't be reached throws ServerUnreachableException, as ConnectivityChecker.execute does.
 */
suspend fun awaitCall(call: Call): Response = withContext(Dispatchers.IO) {
    try {
        call.execute()
    } catch (e: IOException) {
        throw ServerUnreachableException(2, null, e)
    } catch (e: IllegalStateException) {
        throw ServerUnreachableException(2, null, e)
    }
}

/**
 * What [parser] reads from [response] (ResponseHandler.handleResponse once the answer came); the response is closed
 * afterwards. An answer with an error status throws HttpException, one whose body can't be read
 * ServerUnreachableException.
 */
fun readAnswer(parser: ResponseParser, response: Response): Any? = response.use {
    if (!it.isSuccessful) {
        throw HttpException(it.code, null)
    }
    try {
        parser.create(it, null)
    } catch (e: IOException) {
        throw ServerUnreachableException(2, null, e)
    }
}
