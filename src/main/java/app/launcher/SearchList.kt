package app.launcher

/** A page's loaded list: its rows ([items]) and the sections they are grouped in. */
data class SearchList(@JvmField val items: List<Any>, @JvmField val sections: List<SectionEntry>)
