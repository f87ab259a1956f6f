/*
 * Builds and runs a purchase screen whose scrolling list and entry and exit animations are driven
 * from remote config and feature flags. The constructor creates the presenter and adapter and
 * assembles every list item in display order: special offer, quotes, benefits, reviews, FAQ and
 * learn-more buttons. It submits them once, then fixes the list's padding and clipping after the
 * first layout. bindContent fades the screen in and suspends until the list's layout animation
 * ends; onShown fades it out, removes the content view and cancels the scope. handle may later
 * append one fair-price item, and onThemeChanged reapplies the bottom padding saved during layout
 * setup.
 */
package app.launcher

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.launcher.DialogUtils.appendLink
import app.launcher.ItemModel as ListItem
import app.launcher.PurchaseProScreenPresenter as PurchaseProPresenter
import app.launcher.ftDLg6GvfaNs5PGCj
import app.launcher.xjz8H7ZXAgNewSw
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PurchaseProScreen(
    activity: PurchaseProActivity,
    locked: Boolean,
    dependencies: OverlayScope,
    analytics: AnalyticsTracker,
) : ContainerPresenter(activity, R.layout.purchase_activity_locked), Controller {
    val analytics: AnalyticsTracker

    /**
     * When true, no special-offer tile is built and handle ignores every event.
     */
    val locked: Boolean
    /**
     * The non-null assertion throws during construction if the inflated layout lacks this id, as
     * it also does for the recycler view below.
     */
    val rubberBandLayout = contentView.findViewById<RubberBandLayout>(R.id.rubber_band_layout)!!
    val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)!!

    val itemAnimator: AwaitCompletionCallback = AwaitCompletionCallback(recyclerView.context)
    /**
     * The recycler view's own bottom padding, captured once during layout setup. It stays 0 until
     * then, so an onThemeChanged call that comes first pads with the inset alone.
     */
    var bottomPadding = 0
    val viewModel: PurchaseProPresenter
    val adapter: ComparableAdapter

    init {
        this.analytics = analytics

        this.locked = locked
        // countryCode supplies both the rating-count settings and, through its values, the config
        // that chooses which sections appear.
        val countryCode = dependencies.countryCode
        viewModel = PurchaseProPresenter(
            locked = locked,
            componentActivity = activity,
            countryCode = countryCode,
            featureFlags = dependencies.featureFlags,
            remoteConfig = dependencies.remoteConfig,
            mediaRepository = dependencies.mediaRepository,
        )

        // The adapter shares the scope that onShown cancels, so work it launches there stops when
        // the screen goes away.
        adapter = ComparableAdapter(activity, scope)

        activity.getAppComponent().overlay.add(this)

        // Content
        val specialOffer =
            if (!viewModel.locked) {
                (viewModel.featureFlags as RemoteFeatureFlags).specialOffer?.let<SpecialOfferData, PromotionTile?> { data: SpecialOfferData ->
                    PromotionTile(
                        activity,
                        data,
                    )
                }
            } else {
                null
            }

        // This cast also throws on any other implementation, before any item is built.
        val config = countryCode.values as RemoteConfigImpl

        // Comparing with true treats a missing value as false, so quotes appear only when the key
        // is explicitly set.
        val quotes = if (config.getBoolean("purchase_screen_show_quotations") == true) {
            PhraseHolder(
                context = activity,
                items = listOf(
                    Phrase(
                        nameResId = R.string.quote_author_name_joe_fedewa,
                        jobResId = R.string.quote_author_job_joe_fedewa,
                        textResId = R.string.quote_text_joe_fedewa,
                        imageResId = R.drawable.quote_author_joe_fedewa,
                    ),
                    Phrase(
                        nameResId = R.string.quote_author_name_joe_maring,
                        jobResId = R.string.quote_author_job_joe_maring,
                        textResId = R.string.quote_text_joe_maring,
                        imageResId = R.drawable.quote_author_joe_maring,
                    ),
                    Phrase(
                        nameResId = R.string.quote_author_name_jr_raphael,
                        jobResId = R.string.quote_author_job_jr_raphael,
                        textResId = R.string.quote_text_jr_raphael,
                        imageResId = R.drawable.quote_author_jr_raphael,
                    ),
                    Phrase(
                        nameResId = R.string.quote_author_name_lewis_hilsenteger,
                        jobResId = R.string.quote_author_job_lewis_hilsenteger,
                        textResId = R.string.quote_text_lewis_hilsenteger,
                        imageResId = R.drawable.quote_author_lewis_hilsenteger,
                    ),
                    Phrase(
                        nameResId = R.string.quote_author_name_marton_barcza,
                        jobResId = R.string.quote_author_job_marton_barcza,
                        textResId = R.string.quote_text_marton_barcza,
                        imageResId = R.drawable.quote_author_marton_barcza,
                    ),
                    Phrase(
                        nameResId = R.string.quote_author_name_ryne_hager,
                        jobResId = R.string.quote_author_job_ryne_hager,
                        textResId = R.string.quote_text_ryne_hager,
                        imageResId = R.drawable.quote_author_ryne_hager,
                    ),
                    Phrase(
                        nameResId = R.string.quote_author_name_michael_fisher,
                        jobResId = R.string.quote_author_job_michael_fisher,
                        textResId = R.string.quote_text_michael_fisher,
                        imageResId = R.drawable.quote_author_michael_fisher,
                    ),
                ),
            )
        } else {
            null
        }

        // Insertion order here is display order: offer, quotes, benefits, reviews, FAQ, then
        // learn-more buttons.
        val items = ArrayList<ListItem>()
        if (specialOffer != null) {
            items.add(specialOffer)
        }
        if (quotes != null) {
            items.add(quotes)
        }

        // A missing key falls back to look 0, and any value other than 0, 1 or 2 throws
        // SwitchCaseException from the constructor.
        val bulletPointLook = config.getInt("purchase_screen_bullet_point_look") ?: 0
        val benefits: List<ListItem> = when (bulletPointLook) {
            // Look 0 uses plain text rows; the header takes id 3 inside the same numbering as its
            // neighbours, so ids run 0 to 4.
            0 -> listOf(
                BenefitItem(0, activity.getString(R.string.purchase_pro_benefit_calendar_and_weather), BenefitType.BENEFIT),
                BenefitItem(1, activity.getString(R.string.pop_up_pro_benefit_widgets_title), BenefitType.BENEFIT),
                BenefitItem(2, activity.getString(R.string.purchase_pro_benefit_support_development), BenefitType.BENEFIT),
                HeaderItem(Section.BENEFITS, 3, activity.getString(R.string.purchase_pro_upcoming_title)),
                BenefitItem(4, activity.getString(R.string.purchase_pro_upcoming_less_distractions), BenefitType.WIP),
            )

            // Look 1 uses icon rows drawn from a five-colour palette, with colour index 3 going to
            // id 4 because the header takes no colour.
            1 -> {
                val palette = ColorPalette(5)
                listOfNotNull(
                    IconBenefitItem(
                        activity, 0,
                        DrawableIcon(
                            xjz8H7ZXAgNewSw.oBTnhGjsPmdh9UE7V2HfDyp3(activity, R.drawable.ic_ip_act_calendar),
                            palette.colorsAt(activity, 0),
                        ),
                        R.string.purchase_pro_benefit_calendar_and_weather, 0, null,
                    ),
                    IconBenefitItem(
                        activity, 1,
                        DrawableIcon(
                            xjz8H7ZXAgNewSw.oBTnhGjsPmdh9UE7V2HfDyp3(activity, R.drawable.ic_ip_act_widget),
                            palette.colorsAt(activity, 1),
                        ),
                        R.string.pop_up_pro_benefit_widgets_title, 0, null,
                    ),
                    IconBenefitItem(
                        activity, 2,
                        DrawableIcon(
                            xjz8H7ZXAgNewSw.oBTnhGjsPmdh9UE7V2HfDyp3(activity, R.drawable.ic_ip_act_heart),
                            palette.colorsAt(activity, 2),
                        ),
                        R.string.purchase_pro_benefit_support_development, 0, null,
                    ),
                    HeaderItem(Section.BENEFITS, 3, activity.getString(R.string.purchase_pro_upcoming_title)),
                    IconBenefitItem(
                        activity, 4,
                        DrawableIcon(
                            xjz8H7ZXAgNewSw.oBTnhGjsPmdh9UE7V2HfDyp3(activity, R.drawable.ic_ip_act_lotus),
                            palette.colorsAt(activity, 3),
                        ),
                        R.string.purchase_pro_upcoming_less_distractions, 0, null,
                    ),
                    if (config.getBoolean("purchase_screen_show_satisfaction_guarantee") == true) {
                        // The guarantee row is id 5 and uses the last palette slot; listOfNotNull
                        // drops it when the flag is off, leaving five items.
                        IconBenefitItem(
                            activity, 5,
                            DrawableIcon(
                                xjz8H7ZXAgNewSw.oBTnhGjsPmdh9UE7V2HfDyp3(activity, R.drawable.ic_ip_act_smiley),
                                palette.colorsAt(activity, 4),
                            ),
                            R.string.purchase_satisfaction_guarantee_title,
                            R.string.purchase_satisfaction_guarantee_summary, null,
                        )
                    } else {
                        null
                    },
                )
            }

            // Look 2 has no upcoming header; each of the four rows has a summary string, and the
            // optional guarantee row becomes id 4.
            2 -> {
                val palette = ColorPalette(5)
                listOfNotNull(
                    IconBenefitItem(
                        activity, 0,
                        DrawableIcon(
                            xjz8H7ZXAgNewSw.oBTnhGjsPmdh9UE7V2HfDyp3(activity, R.drawable.ic_ip_act_calendar),
                            palette.colorsAt(activity, 0),
                        ),
                        R.string.purchase_pro_benefit_plan_your_day_title,
                        R.string.purchase_pro_benefit_plan_your_day_summary, null,
                    ),
                    IconBenefitItem(
                        activity, 1,
                        DrawableIcon(
                            xjz8H7ZXAgNewSw.oBTnhGjsPmdh9UE7V2HfDyp3(activity, R.drawable.ic_ip_act_brush),
                            palette.colorsAt(activity, 1),
                        ),
                        R.string.purchase_pro_benefit_customization_title,
                        R.string.purchase_pro_benefit_customization_summary, null,
                    ),
                    IconBenefitItem(
                        activity, 2,
                        DrawableIcon(
                            xjz8H7ZXAgNewSw.oBTnhGjsPmdh9UE7V2HfDyp3(activity, R.drawable.ic_ip_act_pop_up),
                            palette.colorsAt(activity, 2),
                        ),
                        R.string.purchase_pro_benefit_organized_title,
                        R.string.purchase_pro_benefit_organized_summary, null,
                    ),
                    IconBenefitItem(
                        activity, 3,
                        DrawableIcon(
                            xjz8H7ZXAgNewSw.oBTnhGjsPmdh9UE7V2HfDyp3(activity, R.drawable.ic_ip_act_heart),
                            palette.colorsAt(activity, 3),
                        ),
                        R.string.purchase_pro_benefit_support_development,
                        R.string.purchase_pro_benefit_support_development_summary, null,
                    ),
                    if (config.getBoolean("purchase_screen_show_satisfaction_guarantee") == true) {
                        IconBenefitItem(
                            activity, 4,
                            DrawableIcon(
                                xjz8H7ZXAgNewSw.oBTnhGjsPmdh9UE7V2HfDyp3(activity, R.drawable.ic_ip_act_smiley),
                                palette.colorsAt(activity, 4),
                            ),
                            R.string.purchase_satisfaction_guarantee_title,
                            R.string.purchase_satisfaction_guarantee_summary, null,
                        )
                    } else {
                        null
                    },
                )
            }

            else -> throw SwitchCaseException(config.getInt("purchase_screen_bullet_point_look") ?: 0)
        }
        items.addAll(benefits)

        // Look 0 skips the whole reviews block; any other value builds the header or rating row
        // and the disclaimer, plus review rows for looks 1 and 2.
        val reviewsLook = config.getInt("purchase_screen_reviews_look") ?: 0
        val reviewItems: List<ListItem> = if (reviewsLook == 0) {
            emptyList()
        } else {
            val palette = ColorPalette(5)
            val header = HeaderItem(Section.REVIEWS, 0, activity.getString(R.string.purchase_pro_review_header))
            val reviews = listOf(
                Review(
                    activity.getString(R.string.review_author_0),
                    activity.getString(R.string.review_text_0),
                    activity.resources.getInteger(R.integer.review_rating_0),
                ),
                Review(
                    activity.getString(R.string.review_author_1),
                    activity.getString(R.string.review_text_1),
                    activity.resources.getInteger(R.integer.review_rating_1),
                ),
                Review(
                    activity.getString(R.string.review_author_2),
                    activity.getString(R.string.review_text_2),
                    activity.resources.getInteger(R.integer.review_rating_2),
                ),
                Review(
                    activity.getString(R.string.review_author_3),
                    activity.getString(R.string.review_text_3),
                    activity.resources.getInteger(R.integer.review_rating_3),
                ),
                Review(
                    activity.getString(R.string.review_author_4),
                    activity.getString(R.string.review_text_4),
                    activity.resources.getInteger(R.integer.review_rating_4),
                ),
            )
            buildList<ListItem> {
                val headerColors = palette.colorsAt(activity, 0)
                // A rating count is used only when showRatingCount is set; otherwise the plain
                // header stands in for the overall rating row.
                val ratingCount = if (countryCode.showRatingCount) countryCode.ratingCount else null
                val overallRating = if (ratingCount != null) {
                    // The count is grouped in the default locale, so 12345 becomes "12,345" in an
                    // English locale.
                    val formattedCount = NumberFormat.getNumberInstance().format(ratingCount)
                    activity.getString(R.string.overall_rating_description)
                    val star = xjz8H7ZXAgNewSw.oBTnhGjsPmdh9UE7V2HfDyp3(activity, R.drawable.ic_star_round_fill)
                    val color = headerColors.accent
                    // The star drawable and the palette's first accent colour are passed to
                    // ftDLg6GvfaNs5PGCj.CGVALu9H2Gh6RGklLU; the same colour is also stored on the
                    // item.
                    ftDLg6GvfaNs5PGCj.CGVALu9H2Gh6RGklLU(star, color)
                    OverallRatingItem(formattedCount, color, star)
                } else {
                    null
                }
                // Exactly one of the two takes the slot at id 0, never both.
                add(overallRating ?: header)

                // Ids start at 1 because slot 0 is taken, so five reviews get ids 1 to 5 and the
                // disclaimer gets 6. With a look other than 1 or 2 no review matches, and the
                // disclaimer gets 1.
                var id = 1
                when (config.getInt("purchase_screen_reviews_look") ?: 0) {
                    // Each review uses the palette colour at its own index, and the list holds
                    // five reviews for the five palette colours. Both star drawables go through
                    // the same call with that accent colour.
                    1 -> reviews.forEachIndexed { index, review ->
                        val colors = palette.colorsAt(activity, index)
                        val avatar = viewModel.avatarFor(review.author, colors)
                        val context = viewModel.context
                        val filledStar = xjz8H7ZXAgNewSw.oBTnhGjsPmdh9UE7V2HfDyp3(context, R.drawable.ic_star_round_fill)
                        ftDLg6GvfaNs5PGCj.CGVALu9H2Gh6RGklLU(filledStar, colors.accent)
                        val outlineStar = xjz8H7ZXAgNewSw.oBTnhGjsPmdh9UE7V2HfDyp3(context, R.drawable.ic_star_round_outline)
                        ftDLg6GvfaNs5PGCj.CGVALu9H2Gh6RGklLU(outlineStar, colors.accent)
                        add(
                            RatedReviewItem(
                                id++, review.author, review.text, avatar, false,
                                review.rating, filledStar, outlineStar,
                            )
                        )
                    }

                    // Look 2 shows only author, text and avatar, with no rating or stars.
                    2 -> reviews.forEachIndexed { index, review ->
                        val avatar = viewModel.avatarFor(review.author, palette.colorsAt(activity, index))
                        add(ReviewItem(id++, review.author, review.text, avatar, false))
                    }
                }

                // The italic span covers the whole appended text, and a tap on the row calls
                // openReviewsInfo on the presenter.
                val disclaimer = SpannableStringBuilder()
                disclaimer.append(
                    activity.getString(R.string.purchase_pro_review_disclaimer),
                    StyleSpan(Typeface.ITALIC),
                    0,
                )
                add(DisclaimerItem(id, disclaimer) { viewModel.openReviewsInfo() })
            }
        }
        items.addAll(reviewItems)

        // FAQ ids restart at 0 under their own section header; only the first and third entries
        // carry an action label.
        val faqItems: List<ListItem> = if (config.getBoolean("purchase_screen_show_faq") == true) {
            listOf(
                HeaderItem(Section.FAQ, 0, activity.getString(R.string.pro_faq_header)),
                FaqItem(
                    1,
                    activity.getString(R.string.pro_faq_purchase_failed_question),
                    activity.getString(R.string.pro_faq_purchase_failed_answer),
                    "https://support.google.com/googleplay/answer/1267137",
                    activity.getString(R.string.pro_faq_purchase_failed_action),
                ),
                FaqItem(
                    2,
                    activity.getString(R.string.pro_faq_pro_expensive_question),
                    activity.getString(R.string.pro_faq_pro_expensive_answer),
                    "https://help.app.example/article/104-price-of-pro",
                ),
                FaqItem(
                    3,
                    activity.getString(R.string.pro_faq_more_questions_question),
                    activity.getString(R.string.pro_faq_more_questions_answer),
                    "https://telegram.me/example_support",
                    activity.getString(R.string.pro_faq_more_questions_action),
                ),
            )
        } else {
            emptyList()
        }
        items.addAll(faqItems)

        // These buttons always appear, with ids restarting at 0 for the learn-more section.
        val learnMoreHeader = HeaderItem(Section.LEARN_MORE, 0, activity.getString(R.string.button_learn_more))
        val allFeaturesButton = ButtonItem(1, activity.getString(R.string.purchase_pro_button_all_features)) {
            viewModel.openAllFeatures()
        }
        val announcementButton = ButtonItem(2, activity.getString(R.string.purchase_pro_button_announcement)) {
            viewModel.openAnnouncement()
        }
        val showHelpInSheet = config.getBoolean("purchase_screen_show_help_in_sheet")
        // Only an explicit false adds this button; true and a missing value both leave it out.
        val commonQuestionsButton = if (showHelpInSheet == false) {
            ButtonItem(3, activity.getString(R.string.button_common_questions)) {
                viewModel.openCommonQuestions()
            }
        } else {
            null
        }
        // listOfNotNull drops the absent button, so the section has three or four items.
        items.addAll(listOfNotNull(learnMoreHeader, allFeaturesButton, announcementButton, commonQuestionsButton))

        // The list is submitted once here, and later additions come only from handle.
        adapter.items.submit(items)

        handle(activity.getAppComponent().analyticsLogger)

        recyclerView.adapter = adapter
        recyclerView.itemAnimator = itemAnimator
        recyclerView.apply {
            // Until the view has been laid out its height and the toolbar's height are not final.
            // Setup is therefore deferred to the first layout change; otherwise the same steps run
            // at once.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removing the listener first makes this run once. Later layout passes,
                        // including the one setPadding triggers, would otherwise add the toolbar
                        // height again each time.
                        view.removeOnLayoutChangeListener(this)
                        // Saved before any inset is added, so onThemeChanged always starts from
                        // the layout's own value.
                        bottomPadding = paddingBottom

                        // Clip the content that would otherwise display above the recycler view when scrolled
                        val toolbar = contentView.findViewById<View>(R.id.toolbar_background)!!
                        // With a toolbar 112 pixels tall, drawing is clipped above y = 56. The
                        // Int.MAX_VALUE bottom leaves the lower edge unclipped.
                        val offset = toolbar.height / 2
                        clipBounds = Rect(0, offset, width, Int.MAX_VALUE)

                        // Inset until the toolbar becomes transparent
                        setPadding(paddingLeft, paddingTop + toolbar.height, paddingRight, paddingBottom)
                        DjLMrmGUG7oXyigZI(0)
                    }
                })
            } else {
                bottomPadding = paddingBottom

                // Clip the content that would otherwise display above the recycler view when scrolled
                val toolbar = contentView.findViewById<View>(R.id.toolbar_background)!!
                // Same half-toolbar clip as the deferred branch, applied now because the sizes are
                // already known.
                val offset = toolbar.height / 2
                clipBounds = Rect(0, offset, width, Int.MAX_VALUE)

                // Inset until the toolbar becomes transparent
                setPadding(paddingLeft, paddingTop + toolbar.height, paddingRight, paddingBottom)
                DjLMrmGUG7oXyigZI(0)
            }
        }

        // Links the motion layout to the rubber band container so the two move together.
        contentView.findViewById<MotionLayoutRubberBandChild>(R.id.motion_layout)!!.apply {
            setRubberBandLayout(rubberBandLayout)
        }
    }

    override suspend fun bindContent() {
        // Both views start invisible; only the container fades in at first, and the list stays
        // hidden through the 400 ms pause.
        rubberBandLayout.alpha = 0F
        recyclerView.alpha = 0F
        fadeIn(rubberBandLayout)

        delay(400)

        // Let the list fall into place and wait until its layout animation is done
        suspendCoroutine<Unit> { continuation ->
            recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                recyclerView.context,
                R.anim.layout_animation_fall_down_long,
            )
            // The list turns opaque only when the animation starts, so rows appear as they fall in
            // rather than all at once. The coroutine resumes when the animation ends, and stays
            // suspended if it never ends.
            recyclerView.layoutAnimationListener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    recyclerView.alpha = 1F
                }

                override fun onAnimationEnd(animation: Animation?) {
                    continuation.resume(Unit)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            }
            // The layout animation runs on the next layout pass, and invalidate asks for a redraw
            // so that pass happens.
            recyclerView.scheduleLayoutAnimation()
            recyclerView.invalidate()
        }
    }

    /**
     * Hands the screen to the overlay first, then waits for the 250 ms fade-out to finish before
     * removing the view. Cancelling the scope comes last, after removal.
     */
    override suspend fun onShown() {
        (activity as PurchaseProActivity).getAppComponent().overlay.handle(this)
        rubberBandLayout.animate()
            .alpha(0F)
            .setInterpolator(Interpolators.INTERPOLATOR)
            .setDuration(250L)
            .awaitEnd()

        container.removeView(contentView)
        scope.cancel(null)
    }

    /**
     * Acts only on an unlocked screen and a LoadedState whose tag is present; every other event
     * returns without effect.
     */
    override fun handle(event: Event) {
        if (locked) {
            return
        }
        val m: LoadedState = event as? LoadedState ?: return
        val products = m.tag ?: return
        // The code comes from the first product whose offer has a fairPriceCode, checked in order
        // first, second, third. If none has one, the item is skipped.
        val fairPriceCode = (products.first as ProductInfo?)?.offer?.fairPriceCode
            ?: (products.second as ProductInfo?)?.offer.let { secondOffer ->
                if (secondOffer != null) {
                    secondOffer.fairPriceCode
                } else {
                    (products.third as ProductInfo?)?.offer?.fairPriceCode
                }
            }
            ?: return
        // A code with no entry in CountryDiscount.byCode also skips the item.
        val priceData = CountryDiscount.byCode[fairPriceCode] ?: return
        // FLOOR keeps the shown discount from overstating, so 0.159 formats as 15% rather than
        // 16%.
        val percentInstance = NumberFormat.getPercentInstance().apply {
            roundingMode = RoundingMode.FLOOR
        }
        val minPercent = percentInstance.format(priceData.minLocalizationDiscount)
        val text = SpannableStringBuilder().apply {
            // The text is the localized sentence with that percentage, a newline, then a link
            // appended by appendLink.
            append(viewModel.context.getString(R.string.purchase_pro_fair_prices_text, minPercent))
            append('\n')
            appendLink(viewModel.context, this, "https://help.app.example/article/139-price-localization")
        }
        // Turn the country code into a flag made of regional indicator symbols
        val emoji = buildString {
            // Locale.ENGLISH keeps uppercasing independent of the device locale. Each letter is
            // shifted by 127397, so 'A' (65) becomes code point 127462.
            priceData
                .countryCode
                .uppercase(Locale.ENGLISH)
                .forEach { appendCodePoint(it.code + 127397) }
        }
        // Int.MAX_VALUE keeps this id apart from the small ids in the rest of the list. The icon
        // is the flag text on black.
        val item = IconBenefitItem(
            viewModel.context,
            Int.MAX_VALUE,
            TextIcon(emoji, IconColors(Color.BLACK, 0)),
            R.string.purchase_pro_fair_prices_title,
            0,
            text,
        )
        // Each qualifying event logs once and appends one more item after the learn-more buttons.
        analytics.log("fair_prices_item_shown")
        adapter.items.add(item)
    }

    override suspend fun resolve() {
        // Nothing to do
    }

    /**
     * The bottom is always recomputed from the saved padding, so calls do not accumulate. A saved
     * 24 with an inset of 48 gives 72, and a later inset of 0 returns it to 24.
     */
    override fun onThemeChanged(navBarInset: Int) {
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop,
            recyclerView.paddingRight,
            bottomPadding + (navBarInset),
        )
    }
}
