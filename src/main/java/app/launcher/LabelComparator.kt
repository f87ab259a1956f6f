package app.launcher

import java.text.Collator

/** Orders app labels as the user's language sorts them, case aside (the icon pack overview's app rows). */
object LabelComparator : Comparator<String> {
    private val collator: Collator = Collator.getInstance().apply { strength = Collator.SECONDARY }

    override fun compare(a: String, b: String): Int = collator.compare(a, b)
}
