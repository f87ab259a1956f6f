/*
 * On a Lottie animation view failure, sets the view's image to its b8Sh9Y7VO2Di74bNnG67jsFHQU9Dh
 * resource id when that id is nonzero. It then passes the throwable to the view's
 * ElRUU4Px3FmPz4aUCWNsN5h listener, or to the static aJzhS12pW24u44hdRlKW one when that listener
 * is null.
 */
package app.launcher;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieErrorHandler implements ErrorCallback {
   public final LottieAnimationView view;

   public LottieErrorHandler(LottieAnimationView view) {
      this.view = view;
   }

   @Override
   public final void onError(Object error) {
      Throwable throwable = (Throwable)error;
      LottieAnimationView view = this.view;
      int fallbackResId = view.b8Sh9Y7VO2Di74bNnG67jsFHQU9Dh;
      if (fallbackResId != 0) {
         view.setImageResource(fallbackResId);
      }

      ErrorCallback listener = view.ElRUU4Px3FmPz4aUCWNsN5h;
      (listener == null ? LottieAnimationView.aJzhS12pW24u44hdRlKW : listener).onError(throwable);
   }
}
