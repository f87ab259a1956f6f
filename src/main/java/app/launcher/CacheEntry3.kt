/*
 * Holds the send and receive times, TLS flag and headers of a network response. It is built either
 * from a live response or by parsing a line-based text record. writeTo emits that same record, so
 * a written entry can be read back by the second constructor.
 */
package app.launcher

import okhttp3.Response as ServerResponse
import okio.BufferedSink as DataSink
import okio.BufferedSource as ZipInput

internal class CacheEntry3 {
    /**
     * Both lazy values are computed on first access with no locking, so they should be read from
     * one thread.
     */
    val derivedInfo: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, CacheEntryInitializer(this, 0))
    val derivedDetail: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, CacheEntryInitializer(this, 1))
    val sentRequestMillis: Long
    val receivedResponseMillis: Long
    val isHttps: Boolean
    val responseHeaders: Headers

    constructor(response: ServerResponse) {
        sentRequestMillis = response.sentRequestAtMillis
        receivedResponseMillis = response.receivedResponseAtMillis
        // A non-null handshake means the response came over TLS.
        isHttps = response.handshake != null
        // Headers are stored flat as alternating name and value, so header i sits at indices 2i
        // and 2i+1.
        responseHeaders = Headers(response.headers.flatMap { listOf(it.first, it.second) }.toTypedArray())
    }

    constructor(source: ZipInput) {
        val bufferedSource = source
        // Each field is one line; a missing newline or non-numeric text makes the read throw.
        sentRequestMillis = bufferedSource.readUtf8LineStrict().toLong()
        receivedResponseMillis = bufferedSource.readUtf8LineStrict().toLong()
        // Any positive number counts as HTTPS, although writeTo only ever writes 1 or 0.
        isHttps = bufferedSource.readUtf8LineStrict().toInt() > 0
        // The number of "name: value" lines that follow.
        val responseHeaderLineCount = bufferedSource.readUtf8LineStrict().toInt()
        val namesAndValues = ArrayList<String>(20)
        var z = 0
        while (z < responseHeaderLineCount) {
            val responseHeaderLine = bufferedSource.readUtf8LineStrict()
            // Each stored line has the form "name: value".
            val colonIndex = responseHeaderLine.indexOf(':')
            // A line without a colon aborts parsing with IllegalArgumentException.
            require(colonIndex != -1) { "Unexpected header: $responseHeaderLine" }
            val name = responseHeaderLine.substring(0, colonIndex).trim()
            // Only the first colon splits, so "a: b:c" gives name "a" and value "b:c".
            val value = responseHeaderLine.substring(colonIndex + 1)
            HeaderChecks.checkName(name)
            namesAndValues.add(name)
            namesAndValues.add(value.trim())
            z++
        }
        responseHeaders = Headers(namesAndValues.toTypedArray())
    }

    fun writeTo(bufferedSink: DataSink) {
        bufferedSink.writeDecimalLong(sentRequestMillis)
        // Byte 10 is the newline that ends each field, which readUtf8LineStrict needs when reading
        // back.
        bufferedSink.writeByte(10)
        bufferedSink.writeDecimalLong(receivedResponseMillis)
        bufferedSink.writeByte(10)
        if (isHttps) {
            bufferedSink.writeDecimalLong(1L)
            bufferedSink.writeByte(10)
            // Header count is half the flat array, e.g. 6 entries give 3 headers.
            bufferedSink.writeDecimalLong((responseHeaders.pairs.size / 2).toLong())
            bufferedSink.writeByte(10)
            val responseHeaderCount = responseHeaders.pairs.size / 2
            var k = 0
            while (k < responseHeaderCount) {
                bufferedSink.writeUtf8(responseHeaders.getKey(k))
                bufferedSink.writeUtf8(": ")
                bufferedSink.writeUtf8(responseHeaders.getValue(k))
                bufferedSink.writeByte(10)
                k++
            }
            // Returning here skips the non-HTTPS branch, which writes the same lines with flag 0.
            return
        }
        bufferedSink.writeDecimalLong(0L)
        bufferedSink.writeByte(10)
        bufferedSink.writeDecimalLong((responseHeaders.pairs.size / 2).toLong())
        bufferedSink.writeByte(10)
        val responseHeaderCount = responseHeaders.pairs.size / 2
        var k = 0
        while (k < responseHeaderCount) {
            bufferedSink.writeUtf8(responseHeaders.getKey(k))
            bufferedSink.writeUtf8(": ")
            bufferedSink.writeUtf8(responseHeaders.getValue(k))
            bufferedSink.writeByte(10)
            k++
        }
    }
}
