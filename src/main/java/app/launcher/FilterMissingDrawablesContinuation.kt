/*
 * Collects every item from the packs that CacheWarmer returns for the source's packages. It then
 * returns those whose text does not resolve to a drawable in the resource context's package. A
 * LinkedHashSet keeps the first-seen order and drops duplicates.
 */
package app.launcher

import java.util.ArrayList
import java.util.LinkedHashSet

class FilterMissingDrawablesContinuation(val iconPackSource: AppProvider, val resourceContext: ShortcutIconLoader3) {
  public suspend operator fun invoke(): Set<SearchQuery> {
    val packages = iconPackSource.descriptor.getPackages()
    val warmedResults = CacheWarmer.warm(packages, ArrayList<Any?>())
    val allIconItems = ArrayList<SearchQuery>()
    for (pack in warmedResults) {
      ListUtils.addAll(pack.items, allIconItems)
    }
    val iconSpec = resourceContext.iconSpec
    val resources = iconSpec.resources
    val packageName = iconSpec.packageName
    // Items whose name does not resolve to a drawable resource
    val missing = LinkedHashSet<SearchQuery>()
    for (item in allIconItems) {
      val name = item.text
      // Empty names and names starting with a digit skip the lookup and count as missing.
      if (name.isEmpty() || Character.isDigit(CharUtils.firstChar(name))) {
        missing.add(item)
        continue
      }
      var resId: Int
      try {
        resId = resources.getIdentifier(name, "drawable", packageName)
      } catch (_: Exception) {
        resId = 0
      }
      if (resId == 0) {
        missing.add(item)
      }
    }
    return missing
  }
}
