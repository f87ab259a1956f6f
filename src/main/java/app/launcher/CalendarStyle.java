/*
 * Holds eight style values for a calendar picker. The first constructor resolves the
 * materialCalendarStyle theme attribute and reads that style through StyleableAttrs.calendarAttrs.
 * It turns seven resource ids into style objects with DayStyleFactory.create and builds a Paint
 * from one colour entry. The second constructor stores eight caller-supplied values directly in
 * the same fields. That works because every field is typed Object.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import dralalio.launcher.R;

import java.util.ArrayList;

public final class CalendarStyle {

    public final Object headerDrawable;

    public final Object dayDrawable;

    public final Object selectedDrawable;

    public final Object todayDrawable;

    public final Object rangeDrawable;

    public final Object disabledDrawable;

    public final Object yearDrawable;

    public final Object paint;

    public CalendarStyle(Context context) {
        // resolveOrThrow uses the picker's canonical class name in its failure case. The resolved
        // attribute's data is the style resource whose values are read here.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeAttributes.resolveOrThrow(R.attr.materialCalendarStyle, context, CalendarPicker.class.getCanonicalName()).data, StyleableAttrs.calendarAttrs);
        // The numeric arguments index into calendarAttrs, so they must stay in step with that
        // array's order. getResourceId returns 0 when an entry is not set.
        this.headerDrawable = DayStyleFactory.create(context, obtainStyledAttributes.getResourceId(3, 0));
        this.yearDrawable = DayStyleFactory.create(context, obtainStyledAttributes.getResourceId(1, 0));
        this.dayDrawable = DayStyleFactory.create(context, obtainStyledAttributes.getResourceId(2, 0));
        this.selectedDrawable = DayStyleFactory.create(context, obtainStyledAttributes.getResourceId(4, 0));
        // Index 6 is read as a colour list and not as a resource id. Its default colour becomes
        // the Paint colour below.
        ColorStateList colorStateList = AnimationAwaiter.getColorStateList(context, obtainStyledAttributes, 6);
        this.todayDrawable = DayStyleFactory.create(context, obtainStyledAttributes.getResourceId(8, 0));
        this.rangeDrawable = DayStyleFactory.create(context, obtainStyledAttributes.getResourceId(7, 0));
        this.disabledDrawable = DayStyleFactory.create(context, obtainStyledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        this.paint = paint;
        ((Paint) paint).setColor(colorStateList.getDefaultColor());
        // Recycle must come after the last read from the typed array. Reading from it after
        // recycle is not allowed.
        obtainStyledAttributes.recycle();
    }

    /**
     * Each argument goes to the field declared in the same position. So the list lands in
     * selectedDrawable and the EntryInfo lands in paint.
     */
    public CalendarStyle(String str, String str2, ArrayList arrayList, String str3, String str4, String str5, String str6, EntryInfo str7) {
        this.headerDrawable = str;
        this.dayDrawable = str2;
        this.selectedDrawable = arrayList;
        this.todayDrawable = str3;
        this.rangeDrawable = str4;
        this.disabledDrawable = str5;
        this.yearDrawable = str6;
        this.paint = str7;
    }

}
