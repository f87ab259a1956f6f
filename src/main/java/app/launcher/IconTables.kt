package app.launcher

import dralalio.launcher.R

/**
 * The Anycons pack's glyph tables, read from its art: each R.drawable.ic_ip_app_* glyph is the icon of
 * the app whose package its name spells (dots written as underscores), each ic_ip_cat_* glyph the icon
 * of the app category it names (spaces written as underscores, such as "clock and sleep").
 */
object IconTables {
    private const val APP_PREFIX = "ic_ip_app_"
    private const val CATEGORY_PREFIX = "ic_ip_cat_"

    private fun glyphs(prefix: String): List<Pair<String, Int>> =
        R.drawable::class.java.fields
            .filter { it.name.startsWith(prefix) && it.type == Int::class.javaPrimitiveType }
            .map { it.name.substring(prefix.length) to it.getInt(null) }
            .sortedBy { it.first }

    /** Puts each app glyph into [map], under the package it is drawn for. */
    @JvmStatic
    fun fillAppIconIds(map: MutableMap<String, Int>) {
        for ((name, resId) in glyphs(APP_PREFIX)) {
            map[name.replace('_', '.')] = resId
        }
    }

    /** The category glyphs, by category name. */
    @JvmStatic
    fun categoryIconIds(): LinkedHashMap<String, Int> {
        val map = LinkedHashMap<String, Int>()
        for ((name, resId) in glyphs(CATEGORY_PREFIX)) {
            map[name.replace('_', ' ')] = resId
        }
        return map
    }

    /** The categories' names as the art spells them ("clock_and_sleep"), with the name they stand for. */
    @JvmStatic
    fun aliases(): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        for ((name, _) in glyphs(CATEGORY_PREFIX)) {
            if (name.contains('_')) map[name] = name.replace('_', ' ')
        }
        return map
    }
}
