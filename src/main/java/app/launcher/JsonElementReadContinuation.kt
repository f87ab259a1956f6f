/*
 * Chooses how to read the next element from the lexer's peeked token, dispatching to value, array
 * or object readers.
 */
package app.launcher

internal suspend fun JsonElementReadContinuation(reader: ElementTreeReader, parent: RecursionScope): TreeElement {
    val token = reader.lexer.peekToken()
    // Tokens 1 and 0 both read a value, differing only in the flag passed.
    if (token == 1) {
        return reader.readValue(true)
    }
    if (token == 0) {
        return reader.readValue(false)
    }
    // Token 8 reads an array and token 6 reads an object under the parent scope; any other token
    // is reported through LexerErrors.fail.
    if (token != 6) {
        if (token != 8) {
            LexerErrors.fail(reader.lexer, "Can't begin reading element, unexpected token", 0, null, 6)
        }
        return reader.readArray()
    }
    return ElementTreeReader.readObject(reader, parent)
}
