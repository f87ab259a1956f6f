/*
 * Static pass-throughs to platform APIs for text classification, notifications, people,
 * accessibility, display cutouts, image decoding, precomputed text, handlers and widget metadata.
 * Each method performs a single call, cast or field read. None adds null or version checks of its
 * own.
 */
package app.launcher;

import android.app.Notification;
import android.app.Person;
import android.appwidget.AppWidgetProviderInfo;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextLinks;

import java.io.IOException;

/**
 * Static wrappers around platform API calls.
 */
public abstract class ApiCompat
{
    /**
     * Returns the link's confidence for the given entity type, a score from 0 to 1.
     */
    public static float getConfidenceScore(TextLinks.TextLink textLink, String entityType)
    {
        return textLink.getConfidenceScore(entityType);
    }

    public static int getEntityCount(TextLinks.TextLink textLink)
    {
        return textLink.getEntityCount();
    }

    /**
     * Plain cast: null passes through, and an object of any other type throws ClassCastException;
     * asPerson below follows the same rule.
     */
    public static TextClassification.Request toTextClassificationRequest(Object requestObject)
    {
        return (TextClassification.Request) requestObject;
    }

    public static Class getPersonClass()
    {
        return Person.class;
    }

    public static Person asPerson(Parcelable personObject)
    {
        return (Person) personObject;
    }

    public static void setHeadingCompat(AccessibilityNodeInfo infoCompat, boolean isHeading)
    {
        infoCompat.setHeading(isHeading);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getTooltipAction()
    {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }

    public static void setScreenReaderFocusableCompat(AccessibilityNodeInfo infoCompat,
                                                      boolean screenReaderFocusable)
    {
        infoCompat.setScreenReaderFocusable(screenReaderFocusable);
    }

    public static void setPaneTitleCompat(AccessibilityNodeInfo infoCompat, CharSequence paneTitle)
    {
        infoCompat.setPaneTitle(paneTitle);
    }

    public static boolean isSuspended(NotificationListenerService.Ranking ranking)
    {
        return ranking.isSuspended();
    }

    public static void setSemanticActionCompat(Notification.Action.Builder actionBuilder,
                                               int semanticAction)
    {
        actionBuilder.setSemanticAction(semanticAction);
    }

    /**
     * Safe insets are reported in pixels.
     */
    public static int getSafeInsetLeft(DisplayCutout displayCutout)
    {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout)
    {
        return displayCutout.getSafeInsetTop();
    }

    /**
     * Forces decoded bitmaps into ordinary heap memory instead of hardware buffers. It takes
     * effect only when called from the header-decoded callback, before pixels are decoded.
     */
    public static void setSoftwareAllocator(ImageDecoder imageDecoder)
    {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static int getUserSentiment(NotificationListenerService.Ranking ranking)
    {
        return ranking.getUserSentiment();
    }

    public static void addPersonCompat(Notification.Builder notificationBuilder, Person person)
    {
        notificationBuilder.addPerson(person);
    }

    /**
     * Messages posted through this handler are asynchronous, so synchronization barriers on the
     * looper do not hold them back.
     */
    public static Handler createAsyncHandler(Looper looper)
    {
        return Handler.createAsync(looper);
    }

    /**
     * Decoding failures surface as IOException. The listener receives the decoder once the header
     * is read, which is where setSoftwareAllocator can be applied.
     */
    public static Bitmap decodeBitmapCompat(ImageDecoder.Source source, BitmapDecodeListener listener)
            throws IOException
    {
        return ImageDecoder.decodeBitmap(source, listener);
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint)
    {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * widgetFeatures is a bit set of provider feature flags, zero when none are declared.
     */
    public static int getWidgetFeatures(AppWidgetProviderInfo providerInfo)
    {
        return providerInfo.widgetFeatures;
    }
}
