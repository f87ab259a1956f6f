/*
 * Implements a three-argument callback that either applies a picked option to a style being edited
 * or validates a replacement e-mail address, depending on kind. For kinds 0-3, invoke passes its
 * arguments to handleFocusChange. When hasFocus is true and the picked enum differs from the
 * current value in state, that method replaces state.value with a copy that changes one field,
 * refreshes the dialog scope, plays click feedback on the sheet view and launches a WaitForDataJob
 * in the scope's coroutine scope. For kind 4, invoke checks the trimmed text of an EditText and
 * stores either the accepted address or null in state. The fields host, originalEmail and
 * validator hold different types for each kind and are cast back where they are used.
 */
package app.launcher;

import android.view.View;
import android.widget.EditText;
import kotlin.Unit;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;

public final class EmailFormHandler extends LambdaBase implements SuspendFunction2 {
   // 0-3: focus handlers for the option pickers, 4: e-mail address validation
   public final int kind;
   /**
    * Shared holder of the current value: the style being edited for kinds 0-3, or the accepted
    * address (null when rejected) for kind 4.
    */
   public final Collector state;
   public final Object host;
   /**
    * For kinds 0-3 a ConfigHolder whose config is cast to HapticManager for click feedback; for
    * kind 4 the address being replaced.
    */
   public final Object originalEmail;
   public final Object validator;

   public EmailFormHandler(Enum host, Collector state, ConfigHolder originalEmail, IconDialogAdapter validator, int kind) {
      super(3);
      this.kind = kind;
      this.host = host;
      this.state = state;
      this.originalEmail = originalEmail;
      this.validator = validator;
   }

   /**
    * Fixes kind to 4, so instances built here always take the validation branch of invoke.
    */
   public EmailFormHandler(Collector state, EmailLinkSignInHandler host, String originalEmail, EmailValidator validator) {
      super(3);
      this.kind = 4;
      this.state = state;
      this.host = host;
      this.originalEmail = originalEmail;
      this.validator = validator;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Unit unit = Unit.INSTANCE;
      // Kinds 0-3 all go to handleFocusChange, which switches on kind again to choose the field
      // and types.
      switch(this.kind) {
         case 0:
            this.handleFocusChange((DialogScope)first, (View)second, (Boolean)third);
            return unit;
         case 1:
            this.handleFocusChange((DialogScope)first, (View)second, (Boolean)third);
            return unit;
         case 2:
            this.handleFocusChange((DialogScope)first, (View)second, (Boolean)third);
            return unit;
         case 3:
            this.handleFocusChange((DialogScope)first, (View)second, (Boolean)third);
            return unit;
         default:
            DialogHolder dialog = (DialogHolder)first;
            TextInputLayout input = (TextInputLayout)second;
            EditText editText = (EditText)third;
            EmailLinkSignInHandler handler = (EmailLinkSignInHandler)this.host;
            String previousEmail = (String)this.originalEmail;
            EmailValidator emailValidator = (EmailValidator)this.validator;
            String email = AnimationAwaiter.trimmedText(editText);

            // The new address must differ from the current one and be valid
            if (BuildersKt.sameAddress(email, previousEmail) || !emailValidator.isValid(email)) {
               int messageId;
               // sameAddress is tested again to pick the message, so an unchanged address reports
               // the same-address error even when it is also invalid.
               if (BuildersKt.sameAddress(email, previousEmail)) {
                  messageId = R.string.account_error_same_address;
               } else {
                  messageId = R.string.account_error_invalid_email_address;
               }

               input.setError(handler.context.getString(messageId));
               // Nulling the address makes state hold null and makes invoke return false, telling
               // the caller the input was rejected.
               email = null;
            }

            this.state.value = email;
            return email != null;
      }
   }

   public final void handleFocusChange(DialogScope scope, View sheet, boolean hasFocus) {
      int kind = this.kind;
      Object host = this.host;
      Object configHolder = this.originalEmail;
      Collector state = this.state;
      Object adapter = this.validator;
      ConfigHolder holder;
      ClickDetector request;
      switch(kind) {
         case 0:
            if (hasFocus) {
               ShadeType shade = (ShadeType)host;
               ShadowMaterial material = (ShadowMaterial)state.value;
               // Choosing the option already in effect does nothing: no state change, no refresh,
               // no feedback and no job.
               if (shade != material.shade) {
                  // Kotlin's copy$default with mask 2 keeps the second field, thickness, from the
                  // current material, so only the shade changes.
                  state.value = ShadowMaterial.copy$default(material, shade, null, 2);
                  scope.refresh();
                  holder = (ConfigHolder)configHolder;
                  request = ((HapticManager)holder.config).createRequest(FeedbackType.CLICK, PopupRevealEffect.INSTANCE);
                  request.performFeedback(sheet);
                  BuildersKt.launch$default(scope.coroutineScope, null, new WaitForDataJob((IconDialogAdapter)adapter, null), 3);
               }
            }
            break;
         case 1:
            if (hasFocus) {
               ThicknessType thicknessOption = (ThicknessType)host;
               ShadowMaterial material = (ShadowMaterial)state.value;
               if (thicknessOption != material.thickness) {
                  // Mask 1 keeps the first field, shade, so only the thickness changes.
                  state.value = ShadowMaterial.copy$default(material, null, thicknessOption, 1);
                  scope.refresh();
                  holder = (ConfigHolder)configHolder;
                  request = ((HapticManager)holder.config).createRequest(FeedbackType.CLICK, new LauncherTaskHandler(7, thicknessOption));
                  request.performFeedback(sheet);
                  BuildersKt.launch$default(scope.coroutineScope, null, new WaitForDataJob((IconDialogAdapter)adapter, null), 3);
               }
            }
            break;
         case 2:
            if (hasFocus) {
               LemurFill stickerPack = (LemurFill)host;
               LemurSticker lemurSticker = (LemurSticker)state.value;
               if (stickerPack != lemurSticker.fillStyle) {
                  // Mask 2 keeps the current weight and replaces only the fill style.
                  state.value = LemurSticker.copy$default(lemurSticker, stickerPack, null, 2);
                  scope.refresh();
                  holder = (ConfigHolder)configHolder;
                  request = ((HapticManager)holder.config).createRequest(FeedbackType.CLICK, PopupRevealEffect.INSTANCE);
                  request.performFeedback(sheet);
                  BuildersKt.launch$default(scope.coroutineScope, null, new WaitForDataJob((IconDialogAdapter)adapter, null), 3);
               }
            }
            break;
         // Reached for kind 3, which sets the sticker's weight and keeps its fill style through
         // mask 1.
         default:
            if (hasFocus) {
               LemurStroke stickerVariant = (LemurStroke)host;
               LemurSticker lemurSticker = (LemurSticker)state.value;
               if (stickerVariant != lemurSticker.weight) {
                  state.value = LemurSticker.copy$default(lemurSticker, null, stickerVariant, 1);
                  scope.refresh();
                  holder = (ConfigHolder)configHolder;
                  request = ((HapticManager)holder.config).createRequest(FeedbackType.CLICK, new LauncherTaskHandler(8, stickerVariant));
                  request.performFeedback(sheet);
                  BuildersKt.launch$default(scope.coroutineScope, null, new WaitForDataJob((IconDialogAdapter)adapter, null), 3);
               }
            }
      }

   }

   /**
    * The option pickers (kinds 0-3) as IconStyleCallback builds them, with the customisation sheet they
    * sit in: their click feedback comes from the launcher's haptic manager, as a {@link ConfigHolder} holds it.
    */
   public EmailFormHandler(Enum host, Collector state, MenuBuilder sheet, IconDialogAdapter validator, int kind) {
      this(host, state, new ConfigHolder(null), validator, kind);
   }
}
