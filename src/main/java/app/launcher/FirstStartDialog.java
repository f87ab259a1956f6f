/*
 * Shows the first-start terms screen as a dialog over the home activity. The constructor inflates
 * the layout, puts a tinted background behind it, hides the navigation bar and registers for
 * system UI visibility changes. Once layout runs, it starts a reveal coroutine, turns the privacy
 * and terms phrases in the legal text into clickable links, and wires up the two buttons.
 * Accepting the terms queues an action on the event queue and posts a follow-up to the container's
 * handler. Dismissing undoes the system UI changes and, while the activity is alive, slides the
 * content away together with two more tinted layers that start 100 ms apart.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

import com.airbnb.lottie.LottieAnimationView;

public final class FirstStartDialog extends BaseDialog implements View.OnSystemUiVisibilityChangeListener {
  public static final FirstStartDialogCompanion Companion = new FirstStartDialogCompanion();
  /**
   * Length of each slide-out animation, in milliseconds.
   */
  private static final long ANIMATION_DURATION = 1500L;
  /**
   * Fade-out time for the negative button when it hides; fading it back in takes 300 ms.
   */
  private static final long FADE_DURATION = 250L;
  public final HomeActivity activity;
  public final View backgroundView;
  public final Dependencies dependencies;
  public final SyncScope eventQueue;
  public final int layoutResId;
  public final LottieAnimationView logoView;
  public final TextView legalText;
  public final TextView negativeButton;
  public final TextView positiveButton;
  public final ImageCache scopeProvider;
  public final ProgressBar progressBar;
  public final ViewGroup rootView;
  public final TextView uspText;
  public final View termsContainer;

  public FirstStartDialog(ActivityHost dialogHost, FirstStartState state, TitleConfig titleConfig, Dependencies dependencies, SyncScope eventQueue, ImageCache scopeProvider) {
    super(dialogHost, state, titleConfig);
    this.dependencies = dependencies;
    this.eventQueue = eventQueue;
    this.scopeProvider = scopeProvider;
    this.layoutResId = R.layout.first_start_dialog;
    ViewGroup root = this.createRootView();
    this.rootView = root;
    LottieAnimationView logo = (LottieAnimationView)root.findViewById(R.id.logo);
    this.logoView = logo;
    this.progressBar = (ProgressBar)this.rootView.findViewById(R.id.progress_bar);
    this.termsContainer = this.rootView.findViewById(R.id.terms_container);
    // Inflated without attaching, so it can be inserted at index 0 further down, behind the
    // existing children.
    View background = this.layoutInflater.inflate(R.layout.first_start_background, this.parentContainer, false);
    this.backgroundView = background;
    this.positiveButton = (TextView)this.rootView.findViewById(R.id.button_positive);
    this.negativeButton = (TextView)this.rootView.findViewById(R.id.button_negative);
    this.uspText = (TextView)this.rootView.findViewById(R.id.usp_text);
    this.legalText = (TextView)this.rootView.findViewById(R.id.legal_text);
    // The host must be the home activity, or this cast throws ClassCastException.
    ActivityHost activityHost = (ActivityHost)dialogHost;
    this.activity = (HomeActivity)activityHost;
    ViewInflater.setTintColor(background, ContextHelper2.getColor2(this.context, R.color.niagara_ocean));
    // The background starts fully transparent and the content invisible. Invisible views still
    // take part in layout, so their sizes are known before they are shown.
    background.setAlpha(0.0F);
    this.rootView.setVisibility(View.INVISIBLE);
    this.parentContainer.addView(background, 0);
    // Uses the host as lifecycle owner, so updates stop once the host is destroyed.
    state.termsLiveData.observe(dialogHost, new ObserverCallback(3, new FirstStartCallback(this, 0)));
    // The listener and the flag are registered here and cleared in dismiss, so the two places must
    // stay paired.
    this.activity.uiVisibilityListeners.add(this);
    this.activity.uiVisibilityFlag = true;
    HomeActivity homeActivity = this.activity;
    // Hide the navigation bar while the dialog is shown.
    View decorView = homeActivity.getWindow().getDecorView();
    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 2);
    homeActivity.refreshSystemUi();
  }

  /**
   * Slides a view straight down by the container's current height, so it ends just below the
   * container. For example, in a 1920 px container the view moves from 0 to 1920 px over 1.5 s,
   * after the given delay in ms. The height is read at call time, so before layout it is 0 and
   * nothing visibly moves.
   */
  public final TranslateAnimation createSlideAnimation(int startOffset) {
    float height = (float)this.parentContainer.getHeight();
    TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, height);
    animation.setInterpolator(AnimationInterpolators.accelerate);
    animation.setDuration(ANIMATION_DURATION);
    animation.setStartOffset((long)startOffset);
    return animation;
  }

  /**
   * May only run after the state has recorded acceptance; otherwise it throws
   * IllegalStateException. It queues the accepted action built from the dependencies' handler,
   * filter mask and refresh timers, then posts a follow-up so it runs on a later pass of the main
   * loop.
   */
  public final void onTermsAccepted() {
    FirstStartState state = (FirstStartState)this.state;
    if (state.termsAccepted) {
      Dependencies deps = this.dependencies;
      FilterMask filterMask = deps.filterMask;
      RefreshTimers refreshTimers = deps.refreshTimers;
      ActionHandler actionHandler = deps.actionHandler;
      TermsAcceptedAction action = new TermsAcceptedAction(state, actionHandler, filterMask, refreshTimers);
      this.eventQueue.enqueue(action);
      this.parentContainer.getHandler().post(new DelayedRunnable(14, this));
    } else {
      throw new IllegalStateException("Check failed.".toString());
    }
  }

  @Override
  public final int getLayoutId() {
    return this.layoutResId;
  }

  @Override
  public final void dismiss() {
    // The parent dismiss runs first, and the system UI is restored even when the activity is
    // already destroyed.
    super.dismiss();
    HomeActivity homeActivity = this.activity;
    homeActivity.uiVisibilityListeners.remove(this);
    homeActivity.uiVisibilityFlag = false;
    // Bring the navigation bar back.
    View decorView = homeActivity.getWindow().getDecorView();
    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~2);
    homeActivity.refreshSystemUi();
    // Slide-out layers are only built while the activity is alive; with a destroyed host,
    // dismissal ends here.
    Activity hostActivity = (ActivityHost)this.host;
    if (hostActivity.isDestroyed()) {
      return;
    }

    // Reaching this point without accepted terms is treated as an error.
    if (!((FirstStartState)this.state).termsAccepted) {
      throw new IllegalStateException("Tried to destroy first start dialog before accepting terms".toString());
    } else {
      LayoutInflater inflater = hostActivity.getLayoutInflater();
      ViewGroup container = this.parentContainer;
      View springView = inflater.inflate(R.layout.first_start_background, container, false);
      View riverView = inflater.inflate(R.layout.first_start_background, container, false);
      ActivityHost context = this.context;
      ViewInflater.setTintColor(springView, ContextHelper2.getColor2(context, R.color.niagara_spring));
      ViewInflater.setTintColor(riverView, ContextHelper2.getColor2(context, R.color.niagara_river));
      // Both layers go in at index 0, so from back to front the order becomes spring, river, then
      // the existing background and content.
      container.addView(riverView, 0);
      container.addView(springView, 0);
      // Content and background start at once, river 100 ms later and spring 200 ms later, so the
      // layers leave from front to back.
      Animation rootAnimation = this.createSlideAnimation(0);
      Animation backgroundAnimation = this.createSlideAnimation(0);
      Animation riverAnimation = this.createSlideAnimation(100);
      Animation springAnimation = this.createSlideAnimation(200);
      this.rootView.startAnimation(rootAnimation);
      this.backgroundView.startAnimation(backgroundAnimation);
      riverView.startAnimation(riverAnimation);
      springView.startAnimation(springAnimation);
      rootAnimation.setAnimationListener(new SlideEndListener(this, 0));
      backgroundAnimation.setAnimationListener(new SlideEndListener(this, 1));
      riverAnimation.setAnimationListener(new ViewSlideListener(this, riverView, 0));
      springAnimation.setAnimationListener(new ViewSlideListener(this, springView, 1));
    }
  }

  @Override
  public final void onGlobalLayout() {
    super.onGlobalLayout();
    LottieRevealCoroutine revealCoroutine = new LottieRevealCoroutine(this, null);
    // The reveal runs on the dialog's scope, so its lifetime is bound to that scope.
    ContextBuilders.launch(this.scope, null, revealCoroutine, 3);
    TextView legalTextView = (TextView)this.rootView.findViewById(R.id.legal_text);
    Context2 clickState = new Context2();
    LinkSpan privacyLink = new LinkSpan(new FirstStartCallback(this, 1));
    LinkSpan termsLink = new LinkSpan(new FirstStartCallback(this, 2));
    Context context = this.context;
    String privacyPolicy = context.getString(R.string.terms_privacy_policy);
    String termsOfService = context.getString(R.string.terms_terms_of_service);
    // The legal text is formatted from the positive button label plus the privacy policy and terms
    // of service phrases, so the links can be found inside it.
    String termsText = context.getString(R.string.terms_text, context.getString(R.string.terms_positive), privacyPolicy, termsOfService);
    // Finds where each phrase starts, searching from the beginning of the formatted text.
    int termsStart = StringUtils.indexOf(termsText, termsOfService, 0, false, 6);
    int privacyStart = StringUtils.indexOf(termsText, privacyPolicy, 0, false, 6);
    SpannableStringBuilder builder = new SpannableStringBuilder(termsText);
    // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. For example, a 14-character phrase starting at
    // 40 gets a span from 40 to 54, with the end exclusive.
    builder.setSpan(privacyLink, privacyStart, privacyPolicy.length() + privacyStart, 17);
    builder.setSpan(termsLink, termsStart, termsOfService.length() + termsStart, 17);
    // Without LinkMovementMethod, taps on the spans would not reach the link callbacks.
    legalTextView.setMovementMethod(LinkMovementMethod.getInstance());
    legalTextView.setText((CharSequence)builder, TextView.BufferType.SPANNABLE);
    this.positiveButton.setOnClickListener(new ClickHandler(clickState, 4, this));
    this.negativeButton.setOnClickListener(new ErrorClickListener(2, this));
  }

  @Override
  public final void onSystemUiVisibilityChange(int visibility) {
    // The negative button is only shown while the fullscreen flag is not set.
    boolean visible = false;
    // Flag 4 is the fullscreen flag. For example, visibility 6 (navigation hidden plus fullscreen)
    // fades the button out, while 2 fades it in.
    if ((visibility & 4) != 4) {
      visible = true;
    }

    if (visible) {
      // Fading in uses the decelerate curve over 300 ms; fading out uses the accelerate curve over
      // the shorter fade duration.
      this.negativeButton.animate().alpha(1.0F).setInterpolator(AnimationInterpolators.decelerate).setDuration(300L);
    } else {
      this.negativeButton.animate().alpha(0.0F).setInterpolator(AnimationInterpolators.accelerate).setDuration(FADE_DURATION);
    }
  }
}
