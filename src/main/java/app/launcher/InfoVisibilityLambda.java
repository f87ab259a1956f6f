/*
 * Coroutine body that makes an item's info image visible. invoke builds a new instance via create,
 * then runs invokeSuspend immediately with Unit, and the body finishes without suspending.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.widget.ImageView;

public final class InfoVisibilityLambda extends SuspendLambda2 implements SuspendFunction22 {
   public final ItemViewHolder2 imageHolder;

   public InfoVisibilityLambda(ItemViewHolder2 itemViewHolder2, Continuation2 continuation) {
      super(2, continuation);
      this.imageHolder = itemViewHolder2;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      ((ImageView) this.imageHolder.infoView).setVisibility(0);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      ContentProvider contentProvider = (ContentProvider) obj;
      Continuation2 continuation2 = (Continuation2) obj2;
      // A new instance per call gives each run its own continuation while sharing the same holder.
      InfoVisibilityLambda infoVisibilityLambda = (InfoVisibilityLambda) create(contentProvider, continuation2);
      Unit unit = Unit.INSTANCE;
      infoVisibilityLambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation2 create(Object obj, Continuation2 continuation2) {
      return new InfoVisibilityLambda(this.imageHolder, continuation2);
   }
}
