package app.launcher

internal class CacheEntry3 {
    val derivedInfo: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, CacheEntryInitializer(this, 0))
    val derivedDetail: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, CacheEntryInitializer(this, 1))
    val sentRequestMillis: Long
    val receivedResponseMillis: Long
    val isHttps: Boolean
    val responseHeaders: Headers

    constructor(response: ServerResponse) {
        sentRequestMillis = response.sentRequestMillis
        receivedResponseMillis = response.receivedResponseMillis
        isHttps = response.handshake != null
        responseHeaders = response.headers
    }

    constructor(source: ZipInput) {
        val bufferedSource = source
        sentRequestMillis = bufferedSource.readLine().toLong()
        receivedResponseMillis = bufferedSource.readLine().toLong()
        isHttps = bufferedSource.readLine().toInt() > 0
        val responseHeaderLineCount = bufferedSource.readLine().toInt()
        val namesAndValues = ArrayList<String>(20)
        var z = 0
        while (z < responseHeaderLineCount) {
            val responseHeaderLine = bufferedSource.readLine()
            // Each stored line has the form "name: value".
            val colonIndex = responseHeaderLine.indexOf(':')
            require(colonIndex != -1) { "Unexpected header: $responseHeaderLine" }
            val name = responseHeaderLine.substring(0, colonIndex).trim()
            val value = responseHeaderLine.substring(colonIndex + 1)
            HeaderNames.checkName(name)
            namesAndValues.add(name)
            namesAndValues.add(value.trim())
            z++
        }
        responseHeaders = Headers(namesAndValues.toTypedArray())
    }

    fun writeTo(bufferedSink: DataSink) {
        bufferedSink.writeDecimalLong(sentRequestMillis)
        bufferedSink.writeByte(10)
        bufferedSink.writeDecimalLong(receivedResponseMillis)
        bufferedSink.writeByte(10)
        if (isHttps) {
            bufferedSink.writeDecimalLong(1L)
            bufferedSink.writeByte(10)
            bufferedSink.writeDecimalLong((responseHeaders.namesAndValues.size / 2).toLong())
            bufferedSink.writeByte(10)
            val responseHeaderCount = responseHeaders.namesAndValues.size / 2
            var k = 0
            while (k < responseHeaderCount) {
                bufferedSink.writeUtf8(responseHeaders.key(k))
                bufferedSink.writeUtf8(": ")
                bufferedSink.writeUtf8(responseHeaders.value(k))
                bufferedSink.writeByte(10)
                k++
            }
            return
        }
        bufferedSink.writeDecimalLong(0L)
        bufferedSink.writeByte(10)
        bufferedSink.writeDecimalLong((responseHeaders.namesAndValues.size / 2).toLong())
        bufferedSink.writeByte(10)
        val responseHeaderCount = responseHeaders.namesAndValues.size / 2
        var k = 0
        while (k < responseHeaderCount) {
            bufferedSink.writeUtf8(responseHeaders.key(k))
            bufferedSink.writeUtf8(": ")
            bufferedSink.writeUtf8(responseHeaders.value(k))
            bufferedSink.writeByte(10)
            k++
        }
    }
}
