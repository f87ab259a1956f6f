package app.launcher

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import dralalio.launcher.R

/** The feature flags as the purchase screen reads its special offer from them. */
typealias RemoteFeatureFlags = FeatureFlagsImpl

/** A special offer as the purchase screen's promotion card shows it. */
typealias SpecialOfferData = TimerState

/** The running special offer ([FeatureFlagsImpl.promotion]) as the promotion card shows it, or null. */
val FeatureFlagsImpl.specialOffer: SpecialOfferData?
    get() = promotion?.let { SpecialOfferData(it.text, it.description, R.drawable.ic_ip_act_niagara_pro, it.endDate) }

/** Shows [items] in place of what the list held. */
fun SortedList<*>.submit(items: List<*>) {
    @Suppress("UNCHECKED_CAST")
    (this as SortedList<Any>).replaceAll(items as Collection<Any>)
}

/** Logs analytics event [event] without parameters. */
fun AnalyticsTracker.log(event: String) = logEvent(Bundle(), event)

/** Brings the list back to [position] (its top for 0) once its insets changed. */
fun RecyclerView.DjLMrmGUG7oXyigZI(position: Int) = scrollToPosition(position)

/** Fades [view] in and returns once it shows. */
suspend fun fadeIn(view: View) {
    view.animate().alpha(1f).setInterpolator(AnimationInterpolators.fadeIn).setDuration(250L).awaitEnd()
}

/** The purchase screen list's item animator, its durations the platform's short animation time. */
class AwaitCompletionCallback(context: Context) : DefaultItemAnimator() {
    init {
        val duration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        addDuration = duration
        removeDuration = duration
        changeDuration = duration
    }
}

/** The store's offer of a product as the purchase screen reads it: the price localization it belongs to. */
class ProductOffer(@JvmField val fairPriceCode: String?)

/** A product the purchase screen offers, with its [offer]. */
class ProductInfo(@JvmField val offer: ProductOffer?)

/** The offers have loaded: [tag] holds the three offered products (any may be missing). */
class LoadedState(@JvmField val tag: Triple<ProductInfo?, ProductInfo?, ProductInfo?>?) : Event()

/** The offers have not loaded yet. */
object OffersPendingState : Event()

/**
 * The purchase screen's pages that follow the offers' loading ([Controller]s): a page [add]s itself when it
 * shows and leaves with [handle]; [dispatch] hands each an [Event], which [last] keeps for pages yet to come.
 */
class ControllerRegistry {
    private val controllers = ArrayList<Controller>()

    var last: Event = OffersPendingState
        private set

    fun add(controller: Controller) {
        controllers.add(controller)
    }

    /** Takes [controller] off: it leaves the screen. */
    fun handle(controller: Controller) {
        controllers.remove(controller)
    }

    fun dispatch(event: Event) {
        last = event
        for (controller in ArrayList(controllers)) {
            controller.handle(event)
        }
    }
}

/** What the purchase screen's pages get from the screen: the pages following the offers, and the last event. */
class PurchaseScreenComponent {
    @JvmField
    val overlay = ControllerRegistry()

    /** The last event about the offers, which a page that comes in handles first. */
    val analyticsLogger: Event
        get() = overlay.last
}

/**
 * The presenter of the purchase screen's feature list (PurchaseProScreen's viewModel; the first commit names
 * it PurchaseProPresenter, a name the build gives FeatureFlagsImpl's interface): whether purchases are
 * [locked], the flags the list reads its special offer from, the avatars of the reviews and the help pages
 * its links open.
 */
class PurchaseProScreenPresenter(
    @JvmField val locked: Boolean,
    componentActivity: android.app.Activity,
    @JvmField val countryCode: PurchaseScreenConfig,
    @JvmField val featureFlags: FeatureFlags,
    @JvmField val remoteConfig: RemoteConfig,
    @JvmField val mediaRepository: MediaRepository?,
) {
    @JvmField
    val context: Context = componentActivity

    /** The avatar of a review's author: their initials on a plate, or a person where the name has none. */
    fun avatarFor(author: String, colors: IconColors): android.graphics.drawable.Drawable {
        val initials = TextDrawableCompanion.fromName(author)
            ?: return ThemedDrawable(DrawableUtils.loadDrawable(context, R.drawable.ic_ip_act_user_circled), colors)
        return TextDrawable(initials, colors, null, false, 0.5f, true)
    }

    /** Where the reviews come from. */
    fun openReviewsInfo() = openHelp("Pro reviews")

    /** All that Pro holds. */
    fun openAllFeatures() = openHelp("Pro features")

    /** The announcement of Pro. */
    fun openAnnouncement() = openHelp("Pro announcement")

    /** The common questions about Pro. */
    fun openCommonQuestions() = openHelp("Pro")

    private fun openHelp(query: String) =
        DialogUtils.openUrl(context, String.format(ButtonAction.HELP_SEARCH_URL, Uri.encode(query)))
}

/**
 * The purchase screen's remote settings for its list ([values]): whether it shows the store's number of
 * ratings, and that number.
 */
class PurchaseScreenConfig(@JvmField val values: RemoteConfig) {
    val showRatingCount: Boolean
        get() = (values as RemoteConfigImpl).getBoolean("purchase_screen_show_rating_count") == true

    val ratingCount: Long?
        get() = (values as RemoteConfigImpl).getLong("purchase_screen_rating_count")
}
