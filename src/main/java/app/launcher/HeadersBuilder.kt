/*
 * Keeps headers in one flat list, with each name at an even index and its value at the next index,
 * and copies the list into a Headers on build. add validates the pair and replaces any
 * case-insensitive match, while addLenient appends without checks.
 */
package app.launcher

import java.util.ArrayList

class HeadersBuilder {

    @JvmField
    val namesAndValues = ArrayList<String?>(20)

    fun addLenient(name: String, value: String) {
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    fun add(name: String, value: String) {
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name);
        removeAll(name);
        addLenient(name, value);
    }

    fun build(): Headers {
        val namesAndValues = namesAndValues.toTypedArray()
        return Headers(namesAndValues)
    }

    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                // Stepping back lets the += 2 below recheck index i, which now holds the pair that
                // slid down into it.
                i -= 2
            }
            i += 2
        }
    }
}
