/*
 * Runs a callback chosen by kind. Kind 0 takes an AppContext and fills in a dialog: the
 * gesture-navigation title and message, a learn-more positive button, a dismiss negative button
 * and a close callback on the owner. All other kinds take a number and pass it as a long to
 * onFlagHandled. There the kind picks what the owner does with the flag: enable it, dispatch its
 * cue through the owner's dispatcher, or pass it to updateFlags with false, with kind 4 doing so
 * for some flags only under conditions. Each invoke returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.R;
import dralalio.launcher.niagarald.AlarmSyncable;

/**
 * Callbacks of the onboarding controller: building the gesture navigation dialog and handling
 * flags.
 */
public final class DialogActionHandler extends LambdaBase implements SuspendFunction1 {
  public final int kind;
  public final OnboardingController2 owner;

  public DialogActionHandler(OnboardingController2 owner, int kind) {
    super(1);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public Object invoke(Object p0) {
    // Kind 0 needs an AppContext argument and every other kind a Number; any other argument type
    // throws ClassCastException.
    switch (this.kind) {
      case 0:
        final AppContext appContext = (AppContext) p0;
        AppContext.message(
            appContext,
            AppContext.titleAndMessage(
                appContext,
                R.string.dialog_gesture_navigation_title,
                R.string.dialog_xiaomi_gesture_navigation_message),
            false,
            false,
            6);
        AppContext.positiveButton(
            appContext,
            appContext.getString(R.string.button_learn_more),
            null,
            false,
            false,
            false,
            new ButtonAction(1, null),
            30);
        AppContext.negativeButton(
            appContext,
            appContext.getString(R.string.button_dismiss),
            null,
            6);
        appContext.setOnDialogClosed(
            new OnboardingCallback(owner, 15));
        break;
      case 1:
        onFlagHandled(((Number) p0).longValue());
        break;
      case 2:
        onFlagHandled(((Number) p0).longValue());
        break;
      case 3:
        onFlagHandled(((Number) p0).longValue());
        break;
      case 4:
        onFlagHandled(((Number) p0).longValue());
        break;
      default:
        onFlagHandled(((Number) p0).longValue());
        break;
    }
    return Unit.INSTANCE;
  }

  /**
   * Kind 1 enables the flag, kind 3 calls updateFlags with false, and kind 4 does the same only
   * when its checks pass.
   */
  public void onFlagHandled(final long flag) {
    boolean isWork;
    switch (this.kind) {
      case 1:
        owner.enableFlag(flag);
        break;
      case 2:
        final var launcherEvent2 = owner.cueForFlag(flag);
        owner.dispatcher.dispatch(launcherEvent2, owner);
        break;
      case 3:
        owner.updateFlags(false, flag);
        break;
      case 4:
        // For flag 32768, updateFlags runs only when the ApiService resolved from the root scope
        // reports a non-null icon pack package.
        if (flag == 32768) {
          owner.getClass();
          isWork = ((SettingsCallback) (ApiService) KoinContainer.get()
              .registry
              .rootScope
              .resolve((Object) null, ClassKeys.of(
                  ApiService.class), (Object) null)).getIconPackPackage() != null;
          if (isWork) {
            owner.updateFlags(false, flag);
          }

        } else if (flag == 65536) {
          // For flag 65536, the remote value show_link_email_tip must be true, with a missing
          // value counting as false, and the handler's state must have no identifier, with a null
          // state counting as unlinked.
          Boolean show = ((RemoteConfigImpl) owner.settings)
              .getValue("show_link_email_tip");
          boolean boolValue = show != null ? show.booleanValue() : false;
          LocationState locationState = ((AlarmSyncable) owner.handler)
              .getState();
          boolean userLinked = (locationState != null
              ? locationState.identifier
              : null) != null;
          if (!userLinked && boolValue) {
            owner.updateFlags(false, flag);
          }
        } else {
          // Any other flag under kind 4 is passed to updateFlags with no check.
          owner.updateFlags(false, flag);
        }
        break;
      default:
        // Covers kind 2 and any kind not listed, including 0 if this method is called directly.
        final var cueForFlag = owner.cueForFlag(flag);
        owner.dispatcher.dispatch(cueForFlag, owner);
        break;
    }
  }
}
