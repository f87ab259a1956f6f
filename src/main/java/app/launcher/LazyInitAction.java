/*
 * Runs one of two zero-argument actions on a receiver, chosen by kind. Kind 0 expands an
 * AppOptionsFragment's list, and kind 1 initializes a TextNormalizer's transliterator and returns
 * it. The constructor records which class and method the reference names, based on whether the
 * kind is 1.
 */
package app.launcher;

import android.transition.TransitionManager;
import android.view.ViewGroup;

import androidx.recyclerview.widget.SortedList;

import kotlin.Unit;

public final class LazyInitAction extends FunctionReferenceBase implements CancellableJob {
     public final int kind;

     public LazyInitAction(int i, Object obj) {
          // The arity of 0 matches the no-argument invoke below.
          super(0, obj, i != 1 ? AppOptionsFragment.class : TextNormalizer.class, i != 1 ? "expandList" : "initializeTransliterator", i != 1 ? "expandList()V" : "initializeTransliterator()Lbitpit/launcher/localization/LabelTransliterator;");
          this.kind = i;
     }

     @Override // app.launcher.CancellableJob
     public final Object invoke() {
          int i = this.kind;
          Object target = this.receiver;
          switch (i) {
               case 0:
                    AppOptionsFragment appOptionsFragment = (AppOptionsFragment) target;
                    // The delayed transition has to begin before the list changes, so that the
                    // added and removed tiles animate on the root view.
                    TransitionManager.beginDelayedTransition((ViewGroup) appOptionsFragment.rootView, null);
                    SortedList itemList = appOptionsFragment.adapterWrapper.items;
                    // The new divider takes the next id from the shared counter, so each expansion
                    // gets a fresh id.
                    itemList.add(new TileModel(TipType.EXPANDED_DIVIDER, CodePointUtils.idCounter.getAndIncrement(), TileKind.DVT_DIVIDER));
                    itemList.addAll(appOptionsFragment.pinnedItems);
                    // The tile currently shown in the summary label is the collapsed MORE divider
                    // that this expansion replaces.
                    TileModel expandedDivider = (TileModel) appOptionsFragment.adapter.summaryLabel.getValue();
                    int index = itemList.indexOf(expandedDivider);
                    // If the MORE tile is not in the sorted list, indexOf gives -1 and nothing is
                    // removed.
                    if (index != -1) {
                         // Remove the old divider (the MORE tile)
                         itemList.removeItemAt(index);
                    }
                    return Unit.INSTANCE;
               default:
                    ((TextNormalizer) target).getClass();
                    return ((TextNormalizer) target).initializeTransliterator();
          }
     }
}
