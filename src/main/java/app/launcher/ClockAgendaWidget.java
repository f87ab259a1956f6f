/*
 * Builds the home-screen header row that shows the clock, the date, the next calendar event and a
 * weather and battery line, and handles taps on it. The constructor fixes the display flags and
 * the glance position; bind() fills a DependentTileViewHolder from the shared ClockDisplay and the
 * agenda state. It restyles the clock only when the holder was last bound to another row, and
 * redraws event, weather and battery views only when their values differ from those cached on the
 * holder. When the glance info changes, it also broadcasts whether a calendar event is shown.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.Calendar;

public final class ClockAgendaWidget extends HeaderItem2 implements Item {
    public final boolean showClock;
    public final boolean showDate;
    public final SyncScope host;
    public final Context context;
    public final PricingConstants settings;
    public final CacheStore data;
    public final PrefsService agenda;
    public final kotlin.Lazy lazyProvider;
    public final PlaybackSource eventSource;
    public final DeviceKind glancePosition;

    /**
     * belowWidget is used once here to pick the glance position, which later drives sort order and
     * sameness checks.
     */
    public ClockAgendaWidget(boolean showClock, boolean showDate, boolean belowWidget, int index, SyncScope host, Context context, PricingConstants settings, CacheStore data, PrefsService agenda, kotlin.Lazy lazyProvider, PlaybackSource eventSource) {
        super(index, 41, 412316860417L);
        this.showClock = showClock;
        this.showDate = showDate;
        this.host = host;
        this.context = context;
        this.settings = settings;
        this.data = data;
        this.agenda = agenda;
        this.lazyProvider = lazyProvider;
        this.eventSource = eventSource;
        this.glancePosition = belowWidget ? DeviceKind.AT_A_GLANCE_BELOW_WIDGET : DeviceKind.AT_A_GLANCE_ABOVE_WIDGET;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override // app.launcher.HeaderItem2
    public final void onClick(MarkerTwo viewModel, DependentTileViewHolder viewHolder, View view) {
        // Ids other than the agenda container and the clock fall through and do nothing.
        int id = view.getId();
        if (id != R.id.agenda_container) {
            if (id == R.id.clock) {
                Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
                // resolveActivity yields null when no app handles the alarms action, and the
                // null-safe package lookup then keeps the plain alarms intent.
                ComponentName resolveActivity = intent.resolveActivity(this.context.getPackageManager());
                // Samsung's clock app is opened through its launcher activity.
                if (Intrinsics.areEqual((resolveActivity == null ? null : resolveActivity.getPackageName()), "com.sec.android.app.clockpackage")) {
                    intent = new Intent("android.intent.action.MAIN");
                    intent.setClassName("com.sec.android.app.clockpackage", "com.sec.android.app.clockpackage.ClockPackage");
                    intent.addCategory("android.intent.category.LAUNCHER");
                }
                CalendarLauncher.launchIntent(this.context, intent, view);
            }
        } else {
            Context context2 = this.context;
            // With openCalendarDirectly set, a tap opens the calendar at the current time and a
            // long press refreshes; otherwise the roles swap, as onLongClick shows.
            if (this.agenda.openCalendarDirectly) {
                CalendarLauncher.launchIntent(context2, ScheduleStoreCompanion.createIntent(System.currentTimeMillis()), null);
                return;
            }
            this.agenda.refreshCalendar();
        }
    }

    public final boolean onLongClick(final ClickContext clickContext, final DependentTileViewHolder viewHolder, final View view) {
        if (view.getId() == R.id.agenda_container && this.agenda.openCalendarDirectly) {
            this.agenda.refreshCalendar();
            return true;
        }
        // Any other long press collapses the host's session; both paths report the event as
        // handled.
        this.eventSource.getSession(this.host).setExpanded(false);
        return true;
    }

    public final DeviceKind getGlancePosition() {
        return this.glancePosition;
    }

    public final void bind(DependentTileViewHolder viewHolder) {
        // Calls the parent's isAttached, not this class's override, which would call bind again
        // and recurse.
        super.isAttached(viewHolder);
        DependentTileViewHolder holder = viewHolder;
        // The data source must be a ClockDisplay, or the cast throws ClassCastException.
        ClockDisplay clockDisplay = (ClockDisplay) this.data;
        CharSequence text = clockDisplay.currentText;
        TextView textView = holder.clockView;
        textView.setText(text);
        TextView textView2 = holder.dateView;
        Calendar calendar = clockDisplay.calendar;
        textView2.setText(DateFormat.format(clockDisplay.datePattern, calendar));
        // Stays set when the holder takes over new glance info, so listeners are notified.
        boolean changed = true;
        Context context = holder.context;

        // Reference comparison, so rebinding the same row to the same holder skips the visibility
        // and styling work.
        if (holder.boundWidget != this) {
            textView.setVisibility(this.showClock ? View.VISIBLE : View.GONE);
            textView2.setVisibility(this.showDate ? View.VISIBLE : View.GONE);
            int maxHeight = MathUtils.getDimensionPixels(context, R.dimen.favorites_top_padding_use_tiny_clock_max_height);
            // The clock goes compact when the padding fits the limit: with a 100 px limit, 80 px
            // gives true (8dp padding, primary text size, regular font) and 120 px gives false
            // (small margin, large clock size, clock font).
            boolean valueOf = favoritesTopPadding <= maxHeight;
            // sizeFlag starts unset or holds the last choice, so styling is redone only when the
            // compact choice flips.
            if (!Intrinsics.areEqual(holder.sizeFlag, Boolean.valueOf(valueOf))) {
                Boolean bool = Boolean.valueOf(valueOf);
                if (bool == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                holder.sizeFlag = bool;
                int padding = MathUtils.getDimensionPixels(context, bool.booleanValue() ? R.dimen.material8 : R.dimen.smallMargin);

                textView.setPadding(padding, textView.getPaddingTop(), padding, textView.getPaddingBottom());
                int textSizeRes = bool.booleanValue() ? R.dimen.primary_text_size : R.dimen.large_clock_text_size;
                FontSet font = ((FontManager) holder.fontLazy.getValue()).getFontSet();
                ScaledTypeface style = bool.booleanValue() ? font.regular : font.clock;
                // The font set's scale multiplies the pixel dimension, and unit 0 passes the
                // result to setTextSize as raw pixels.
                float textSize = MathUtils.getFloatDimension(context, textSizeRes) * style.scale;
                textView.setTypeface(style.typeface);
                textView.setTextSize(0, textSize);
            }
            holder.attachWidget(this);
            holder.boundWidget = this;
        }
        AtAGlanceInfo atAGlanceInfo = this.agenda.state;
        AtAGlanceInfo atAGlanceInfo2 = holder.glanceInfo;
        EventDescriptor oldEvent = atAGlanceInfo2 != null ? atAGlanceInfo2.calendarEvent : null;
        EventDescriptor newEvent = atAGlanceInfo.calendarEvent;
        long now = System.currentTimeMillis();

        // The event text is redrawn when the event changes or, for the same event, once the clock
        // passes its formatter's next update time, so relative time wording stays current.
        if (!Intrinsics.areEqual(oldEvent, newEvent) || newEvent != null && now > newEvent.formatter.nextUpdateTime) {
            String eventTitle = null;
            if (newEvent != null) {
                eventTitle = newEvent.event.title;
            }
            // A null or empty title or time string hides its view instead of showing blank text.
            boolean hasTitle = eventTitle != null && eventTitle.length() != 0;
            TextView titleView = holder.calendarTitleView;
            titleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
            if (hasTitle) {
                titleView.setText(eventTitle);
            }
            String str2 = null;
            if (newEvent != null) {
                str2 = newEvent.describe(now);
            }
            boolean hasTime = str2 != null && str2.length() != 0;
            TextView textView3 = holder.calendarTimeView;
            textView3.setVisibility(hasTime ? View.VISIBLE : View.GONE);
            if (hasTime) {
                textView3.setText(str2);
            }
        }
        // Equal glance info means nothing else changed; the weather and battery views keep their
        // content and no broadcast is sent.
        if (Intrinsics.areEqual(holder.glanceInfo, atAGlanceInfo)) {
            changed = false;
        } else {
            AtAGlanceInfo atAGlanceInfo3 = holder.glanceInfo;
            CurrentPeriod cachedWeatherData = atAGlanceInfo3 != null ? atAGlanceInfo3.weather : null;
            CurrentPeriod cachedWeatherData2 = atAGlanceInfo.weather;
            // Weather is redrawn only when it differs from the holder's cached value; a null value
            // hides the view.
            if (!Intrinsics.areEqual(cachedWeatherData, cachedWeatherData2)) {
                boolean isEqual2 = false;
                TextView textView4 = holder.weatherView;
                if (cachedWeatherData2 != null) {
                    isEqual2 = true;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    Drawable drawable = cachedWeatherData2.getIcon(context);
                    PlayIcon playIcon = null;
                    if (drawable != null) {
                        // The weather icon, when present, is wrapped at 0.7 scale and placed as a
                        // centered span before the temperature.
                        playIcon = PlayIcon.Companion.wrap(drawable, 0.7f);
                    }
                    if (playIcon != null) {
                        CalendarLauncher.appendSpan(spannableStringBuilder, new CenteredImageSpan(playIcon, 2.1f, false));
                    }
                    spannableStringBuilder.append(cachedWeatherData2.temperature);
                    textView4.setText(spannableStringBuilder);
                }
                textView4.setVisibility(isEqual2 ? View.VISIBLE : View.GONE);
            }
            AtAGlanceInfo atAGlanceInfo4 = holder.glanceInfo;
            BatteryInfo batteryInfo = atAGlanceInfo4 != null ? atAGlanceInfo4.battery : null;
            BatteryInfo batteryInfo2 = atAGlanceInfo.battery;
            if (!Intrinsics.areEqual(batteryInfo, batteryInfo2)) {
                TextView textView5 = holder.batteryView;
                boolean isEqual3 = false;
                if (batteryInfo2 != null) {
                    isEqual3 = true;
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    // While charging, the holder's charging icon is prepended as a centered span
                    // to the battery text.
                    if (batteryInfo2.charging) {
                        CalendarLauncher.appendSpan(spannableStringBuilder2, new CenteredImageSpan(holder.chargingIcon, 1.8f, true));
                    }
                    spannableStringBuilder2.append(batteryInfo2.text);
                    textView5.setText(spannableStringBuilder2);
                }
                textView5.setVisibility(isEqual3 ? View.VISIBLE : View.GONE);
            }
            Intrinsics.areEqual((Object) null, (Object) null);
            // Stored last, so the comparisons above read the previous info before it is replaced.
            holder.glanceInfo = atAGlanceInfo;

        }
        if (changed) {
            holder.attachWidget(this);
            Marker15 marker15 = (Marker15) this.lazyProvider.getValue();
            boolean hasCalendarEvent = holder.hasCalendarEvent();

            KustomVariablePublisher kustomVariablePublisher = (KustomVariablePublisher) marker15;
            // The broadcast goes out only while either listener is connected, carrying a boolean
            // for whether the holder now shows a calendar event.
            if (kustomVariablePublisher.primaryListener.connected || kustomVariablePublisher.secondaryListener.connected) {
                Intent intent = new Intent("org.kustom.action.SEND_VAR");
                intent.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
                intent.putExtra("org.kustom.action.VAR_NAME", "calendar-event");
                intent.putExtra("org.kustom.action.VAR_VALUE", hasCalendarEvent);
                kustomVariablePublisher.context.sendBroadcast(intent);
            }
        }
    }

    @Override
    public final boolean isSameKind(AlarmIcon other) {
        // Any other kind of item breaks the precondition and throws IllegalArgumentException
        // instead of returning false.
        if (!(other instanceof ClockAgendaWidget wide)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Two rows are the same kind only if the parent agrees and clock flag, date flag and
        // glance position all match.
        if (!super.isSameKind(other)) {
            return false;
        } else if (this.showClock != wide.showClock) {
            return false;
        } else if (this.showDate != wide.showDate) {
            return false;
        } else return this.glancePosition == wide.glancePosition;
    }

    @Override
    public final String toString() {
        return "Aaghsi()";
    }

    /** The clock area's height above the app rows (the home screen's favorites top padding), as the row was made with it. */
    public final int favoritesTopPadding = this.index;

    /** The home list binds the row here: the clock, the agenda and the at-a-glance line. */
    @Override
    public final void isAttached(TileViewHolder holder) {
        // The cast requires the home list to hand this row a DependentTileViewHolder.
        bind((DependentTileViewHolder) holder);
    }

    /** The home rows' view type, as the other rows answer it. */
    @Override
    public final int getItemType() {
        // Both type queries return 0, so they cannot disagree.
        return getViewType();
    }

    /** Above the widget stack it heads the home screen; below it, it follows the stack. */
    @Override
    public final int getSortOrder() {
        // Example: a below-widget row sorts at 5 and an above-widget row at 1, so with the same
        // comparison rules the above position comes first.
        return this.glancePosition == DeviceKind.AT_A_GLANCE_BELOW_WIDGET ? 5 : 1;
    }

    @Override
    public final DeviceKind getDeviceKind() {
        return this.glancePosition;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final int compareWith(Item other) {
        // compareWith and compareTo share one helper, so both orderings always agree.
        return LauncherUtils.compareItems(this, other);
    }

    @Override
    public final int compareTo(Item other) {
        return LauncherUtils.compareItems(this, other);
    }
}
