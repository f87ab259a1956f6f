package app.launcher

import android.content.Context
import android.content.res.Resources
import android.util.ArrayMap
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/*
 * What IconPackLoader2 reads of an installed icon pack (a ResourceSource): its XML files, the strings its
 * drawable.xml names, and its appfilter.
 */

/** The pack's XML file [name] (drawable, appfilter), as [ResourceSource.getXmlResource] opens it; null where it has none. */
fun ResourceSource.getXmlResource(name: String): XmlPullParser? = ResourceSource.getXmlResource(this, name)

/**
 * A text of the pack's drawable.xml (a category's title): a reference to one of the pack's strings ("@string/clock"
 * or "@2131755123") is read from its resources, other text is returned as it is.
 */
fun ResourceSource.resolveResourceString(value: String?): String? {
    if (value == null || !value.startsWith("@")) return value
    val res = resources
    val id = if (value.startsWith("@string/")) {
        res.getIdentifier(value.substring(8), "string", packageName)
    } else {
        value.substring(1).toIntOrNull() ?: 0
    }
    if (id == 0) return value
    return try {
        res.getString(id)
    } catch (e: Resources.NotFoundException) {
        value
    }
}

/** An icon pack's appfilter: [instance] maps each component ("ComponentInfo{pkg/cls}") to the drawable the pack draws it with. */
class AppFilter(@JvmField val instance: ArrayMap<String, String>)

/** Reads [pack]'s appfilter (res/xml or assets): its items' component to drawable; empty where it has none (SettingsCallback.loadIconPack, IconPackLoader2). */
fun Context.parseAppFilter(pack: ResourceSource): AppFilter {
    val entries = ArrayMap<String, String>()
    val parser = pack.getXmlResource("appfilter") ?: return AppFilter(entries)
    try {
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "item") {
                val component = parser.getAttributeValue(null, "component")
                val drawable = parser.getAttributeValue(null, "drawable")
                if (!component.isNullOrEmpty() && !drawable.isNullOrEmpty()) entries[component] = drawable
            }
        }
    } catch (e: XmlPullParserException) {
        ErrorReporter.report(e)
    } catch (e: IOException) {
        ErrorReporter.report(e)
    }
    return AppFilter(entries)
}
