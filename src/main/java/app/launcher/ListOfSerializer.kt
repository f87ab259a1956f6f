package app.launcher

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** Writes and reads a list of values as a JSON array, each by [element]. */
class ListOfSerializer<T>(element: KSerializer<T>) : KSerializer<List<T>> by ListSerializer(element)
