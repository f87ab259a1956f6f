package app.launcher;

/** The companion of WidgetPreviewBinder (the picker's preview rows): it holds nothing. */
public final class CompanionObject {
}
