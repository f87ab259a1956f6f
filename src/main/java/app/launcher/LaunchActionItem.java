/*
 * A list item in two variants, chosen by constructor: a header that shows a label and a drawable,
 * and a launch-statistics row for one top app. isAttached dispatches on variant, checks that the
 * holder is of the matching type and fills its views. The statistics row builds a spannable line
 * of tinted icons, a compact launch count and a formatted usage duration, then sets a ranked
 * title.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicLong;

public final class LaunchActionItem extends AlarmIcon {
    // 0: header with an icon, otherwise: launch statistics of an app
    public final int variant;
    /**
     * Holds a Drawable for variant 0 and a TopAppInfo otherwise; isAttached casts it by variant,
     * so the pair must stay consistent.
     */
    public final Object payload;
    public final IconRequest itemInfo;

    public LaunchActionItem(IconRequest requestBase, Drawable drawableTo) {
        super(0);
        this.variant = 0;
        Trace.Companion companion = Trace.Companion;
        companion.getClass();
        this.itemInfo = requestBase;
        this.payload = drawableTo;
    }

    public LaunchActionItem(TopAppInfo appInfo) {
        // The item id comes from the key's generated id, and the constructor rejects a sub id of 0
        // because that id would not be unique.
        super(22, appInfo.itemInfo.key.generateId());
        this.variant = 1;
        Trace.Companion companion = Trace.Companion;
        companion.getClass();
        AtomicLong atomicLong = AlarmIconKt.idSequence;
        int hasSubId = 0;
        IconRequest itemInfo = appInfo.itemInfo;
        Details key = itemInfo.key;

        if (key.subId != 0) {
            hasSubId = 1;
        }

        if (hasSubId == 0) {
            throw new IllegalArgumentException("invalid sub id - the generated HsiId would not be unique".toString());
        }
        this.payload = appInfo;
        this.itemInfo = itemInfo;
    }

    @Override
    public final void isAttached(TileViewHolder holder) {
        int i = this.variant;
        Object obj = this.payload;
        IconRequest info = this.itemInfo;
        switch (i) {
            case 0:
                // Variant 0 requires an IconTileViewHolder.
                if (!(holder instanceof IconTileViewHolder)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                IconTileViewHolder headerHolder = (IconTileViewHolder) holder;
                // Bit 2 of the inherited flags hides the header label by showing an empty string.
                int labelFlag = flags & 2;
                String str = labelFlag == 2 ? "" : info.label;
                TextView textView = headerHolder.headerView;
                textView.setText(str);

                Drawable drawable = (Drawable) obj;
                ImageView imageView = headerHolder.iconView;
                imageView.setImageDrawable(drawable);
                break;

            default:
                // Variant 1 requires a DetailHolder, and any other holder type fails the
                // requirement.
                if (!(holder instanceof DetailHolder)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                CenteredImageSpan.Companion companion2 = CenteredImageSpan.Companion;
                companion2.getClass();

                Context context = holder.context;
                Object createTintedIcon = WeatherIconFactory.createTintedIcon(context, R.drawable.ic_ip_act_launch);
                // Each icon is set as a span over a single space so it renders inline with the
                // text.
                spannableStringBuilder.append(" ", createTintedIcon, 0);

                TopAppInfo appInfo = (TopAppInfo) obj;
                int launchInfo = appInfo.notificationOpenCount;
                // The message icon and its slash separator appear only when the app was opened
                // from notifications at least once.
                if (launchInfo != 0) {
                    spannableStringBuilder.append('/');
                    Object drawable2 = WeatherIconFactory.createTintedIcon(context, R.drawable.ic_ip_act_message);
                    spannableStringBuilder.append(" ", drawable2, 0);
                }
                // A narrow no-break space and a multiplication sign precede the count, so the line
                // reads launch icon, slash, message icon, then ×12.
                spannableStringBuilder.append('\u202f');
                spannableStringBuilder.append('\u00D7');
                int total = launchInfo + appInfo.appLaunchCount;
                // The total is notification opens plus launches; a negative total, including one
                // wrapped by int overflow, throws.
                int count = total >= 0 ? 1 : 0;

                if (count != 0) {
                    StringBuilder countText = new StringBuilder();
                    // Counts are shortened and truncated, never rounded up, with the locale's
                    // decimal separator: 999 stays 999, 1999 gives 1.9k, 99999 gives 99.9k, 123456
                    // gives 123k, 2750000 gives 2.7M and 150000000 gives 150M.
                    if (total >= 0 && total < 1000) {
                        countText.append(String.valueOf(total));
                    } else if (1000 <= total && total < 100000) {
                        DecimalFormat thousandsFormat = new DecimalFormat("#.#k");
                        thousandsFormat.setRoundingMode(RoundingMode.DOWN);
                        countText.append(thousandsFormat.format(total / 1000.0));
                    } else if (100000 <= total && total < 1000000) {
                        countText.append((total / 1000));
                        countText.append("k");
                    } else if (1000000 <= total && total < 100000000) {
                        DecimalFormat millionsFormat = new DecimalFormat("#.#M");
                        millionsFormat.setRoundingMode(RoundingMode.DOWN);
                        countText.append(millionsFormat.format((double) total / 1000000.0));
                    } else {
                        countText.append((total / 1000000));
                        countText.append("M");
                    }
                    spannableStringBuilder.append(countText.toString());
                } else {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                spannableStringBuilder.append(' ');
                // The clock icon introduces the estimated usage duration, which is formatted with
                // the context's resources.
                Object createTintedIcon2 = WeatherIconFactory.createTintedIcon(context, R.drawable.ic_ip_act_clock);
                spannableStringBuilder.append(" ", createTintedIcon2, 0);

                spannableStringBuilder.append('\u202f');
                Resources resources = context.getResources();
                String str2 = FlagConfig.formatDuration(appInfo.estimatedUsageDuration, resources, true, true);
                spannableStringBuilder.append(str2);

                DetailHolder detailHolder = (DetailHolder) holder;
                detailHolder.bind(info);

                int position = appInfo.index;
                // The zero-based index becomes a one-based rank, so index 0 with label X reads "#1
                // X".
                String title = "#" + (position + 1) + " " + info.label;
                detailHolder.titleView.setText(title);

                int spannableLength = spannableStringBuilder.length();
                TextView textView2 = detailHolder.textView;
                // 8 is View.GONE and 0 is View.VISIBLE.
                if (spannableLength == 0) {
                    textView2.setVisibility(8);
                } else {
                    textView2.setVisibility(0);
                    textView2.setText(spannableStringBuilder);
                }
                break;
        }
    }
}
