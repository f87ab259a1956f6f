/*
 * Lets one class stand in for many one-argument method references bound to a receiver. The integer
 * id picks two things: in the constructor, the owner class, name and descriptor handed to the base
 * class, and in invokeSuspend, which body runs against the receiver held by the base class. Ids
 * 0–2 and 5–10 only check the argument's type and return the receiver's CancellableJob result. The
 * other ids launch a coroutine on the receiver's scope or flip a selection or expanded state, then
 * return Unit.INSTANCE. The three static lookups and both switches must agree on every id.
 */
package app.launcher;

import kotlin.Unit;
import androidx.transition.TransitionManager;

/**
 * Function reference bound to a receiver; {@link #caseId} selects which
 * referenced method is invoked.
 */
public final class LambdaAdapter extends AdapterBase implements SuspendFunction1 {
  /**
   * Set once in the constructor and read by invokeSuspend and returnDefault on each call, so one
   * instance always dispatches to the same body.
   */
  public final int caseId;

  public LambdaAdapter(int caseId, Object receiver) {
    // The arity passed is 1 because every referenced method takes one argument. The helpers
    // receive the id as a parameter because the field cannot be read before super returns.
    super(
        1,
        receiver,
        ownerClass(caseId),
        methodName(caseId),
        signature(caseId));
    this.caseId = caseId;
  }

  @Override
  public final Object invokeSuspend(Object continuation2) {
    // Id 17 and any id not listed below fall through to the default branch, which behaves like id
    // 16.
    switch(caseId) {
    case 0: {
      // The cast is kept for its check: an argument of the wrong type throws ClassCastException
      // before returnDefault runs, even though the cast value is never used.
      Continuation2 continuation = (Continuation2)continuation2;
      return returnDefault();
    }
      case 1: {
      Continuation2 continuation = (Continuation2)continuation2;
      return returnDefault();
      }
      case 2: {
      Continuation2 continuation = (Continuation2)continuation2;
      return returnDefault();
      }
      case 3: {
      AlarmSaveCoroutine coroutine = (AlarmSaveCoroutine) continuation2;
        LauncherContext context = (CustomIconSuggestionPage)receiver;
        // This requires the page's host to be an IconPackListProvider; any other host throws
        // ClassCastException here.
        IconPackListProvider provider = (IconPackListProvider)(context.host);
        // The launch only schedules IconPackCoroutine, so the lines after it run at once, without
        // waiting for the coroutine to finish.
        CoroutineBuilders.launch(
                provider.coroutineContext,
                null,
                new IconPackCoroutine(provider, coroutine, null),
                3
        );
        // The provider's activeJob is cleared and the page closed right after scheduling.
        // Finishing the page does not depend on the coroutine's outcome.
        provider.activeJob = null;
        context.finish();
        return Unit.INSTANCE;
      }
      case 4: {
        SearchQuery query = (SearchQuery)continuation2;
        SearchToolbarItem toolbar = (SearchToolbarItem)receiver;
        // The flag is set before the coroutine is created, so it is already true whenever
        // SearchCoroutine first runs.
        toolbar.keepQuery = true;
        SearchCoroutine coroutine = new SearchCoroutine(toolbar, query, null);
        CoroutineBuilders.launch(
                toolbar.callbacks,
                null, coroutine,
                3
        );
        return Unit.INSTANCE;
      }
      case 5: {
      Continuation2 continuation = (Continuation2)continuation2;
        return returnDefault();
      }
      case 6: {
      Continuation2 continuation = (Continuation2)continuation2;
        return returnDefault();
      }
      case 7: {
      Continuation2 continuation = (Continuation2)continuation2;
        return returnDefault();
      }
      case 8: {
      Continuation2 continuation = (Continuation2)continuation2;
        return returnDefault();
      }
      case 9: {
      Continuation2 continuation = (Continuation2)continuation2;
        return returnDefault();
      }
      case 10: {
      Continuation2 continuation = (Continuation2)continuation2;
        return returnDefault();
      }

      case 11: {
      RowSelectionItem hsi = (RowSelectionItem)continuation2;
      AppHost host = (AppHost) receiver;
      ItemListAdapter renderer = host.listHolder.renderer;
      // The tapped row's flag is inverted, and updated copies every other field unchanged. For
      // example, a row with selected=false yields a copy with selected=true.
      boolean selected = !hsi.selected;
        RowSelectionItem updated = new RowSelectionItem(
                hsi.lexHolder,
                hsi.itemState,
                hsi.callback,
                selected,
                hsi.sortKey,
                hsi.filter,
                hsi.rowKey,
                hsi.itemId
        );

      renderer.resetState();
      // Starts a delayed transition on host.transitionState, so the adds and the refresh below are
      // animated as one layout change. A null transition lets the library use its default.
      TransitionManager.beginDelayedTransition(host.transitionState, null);
      BasePresenter basePresenter = host.basePresenter;

      // Only selecting brings in the earlier pending row. That row is re-added with its flag
      // flipped, and since this method stores only rows whose flag is true, the copy normally
      // shows as deselected. Example: A is pending and B is tapped, so A is added deselected, then
      // B selected, and B becomes pending. Tapping B again adds only B deselected and clears the
      // pending row.
      if (selected) {
          // This requires basePresenter to be an ItemListLoader, and the same cast is repeated
          // below for the write-back.
          RowSelectionItem pending = ((ItemListLoader) basePresenter).pendingRequest;
          if (pending != null) {
              RowSelectionItem hsiCopy = new RowSelectionItem(
                      pending.lexHolder,
                      pending.itemState,
                      pending.callback,
                      !pending.selected,
                      pending.sortKey,
                      pending.filter,
                      pending.rowKey,
                      pending.itemId
              );
              renderer.addItem(hsiCopy);
          }
      }

      renderer.addItem(updated);
      // The refresh runs after both adds, so one redraw covers the deselected old row and the
      // updated row together.
      renderer.refresh();
      RowSelectionItem newPending = null;
      ItemListLoader loader = (ItemListLoader) basePresenter;
      if (selected) {
          newPending = updated;
      }

        // The write happens after rendering. It stores updated only when it became selected,
        // otherwise null, so at most one row is ever pending.
        loader.pendingRequest = newPending;
      return Unit.INSTANCE;
      }
      case 12: {
          ProLicenseType licenseType = (ProLicenseType) continuation2;
          PurchaseViewModel viewModel = (PurchaseViewModel) receiver;
          CoroutineBuilders.launch(
                  viewModel.lifecycleScope,
                  null,
                  new ResolveLaunchCoroutine(viewModel, licenseType, null),
                  3
          );
          return Unit.INSTANCE;
      }
      case 13: {
          ShortcutPreviewEvent event = (ShortcutPreviewEvent)continuation2;
          ShortcutPreviewHost host = (ShortcutPreviewHost)receiver;
          CoroutineBuilders.launch(
                  host.getScope(),
                  null,
                  new ShortcutPreviewClickCoroutine(host, event, null),
                  3
          );
          return Unit.INSTANCE;
      }
      case 14: {
          ShortcutView view = (ShortcutView)continuation2;
          ShortcutPreviewHost host = (ShortcutPreviewHost)receiver;
          // The previous state is read before the toggle, because the assignment below overwrites
          // it.
          UserHandle2 previewState = host.previewState;

          UserHandle2 icon = view.icon;

          // Clicking the already expanded header collapses it again
          host.previewState = !KotlinHelpers.isSame(icon, previewState) ? icon : null;
          // The refresh comes after the assignment, so it sees the new expanded header, or null.
          host.refreshPreview();

          return Unit.INSTANCE;
      }
    case 15: {
        WidgetPreviewBinder binder = (WidgetPreviewBinder)continuation2;
        WidgetSuggestionSection section = (WidgetSuggestionSection)receiver;
        // The scope comes from the section, so the coroutine's lifetime follows that scope rather
        // than this adapter.
        CoroutineBuilders.launch(
                section.scope,
                null,
                new WidgetCreationCoroutine(section, binder, null),
                3
        );
        return Unit.INSTANCE;
    }

      case 16 : {
          WidgetItem item = (WidgetItem)continuation2;
          WidgetSuggestionSection section = (WidgetSuggestionSection)receiver;
          UserHandle2 icon = item.icon;

          // Clicking the already expanded header collapses it again
          section.job = !KotlinHelpers.isSame(icon, section.job) ? icon : null;
          section.refreshTitle();
          return Unit.INSTANCE;
      }

      default: {
          // This branch casts the argument to WidgetItem, so an unlisted id whose argument has
          // another type throws ClassCastException here.
          WidgetItem item = (WidgetItem)continuation2;
          WidgetSuggestionSection section = (WidgetSuggestionSection)receiver;
          UserHandle2 icon = item.icon;

          section.job = !KotlinHelpers.isSame(icon, section.job) ? icon : null;
          section.refreshTitle();
          return Unit.INSTANCE;
      }
    }
  }

  /**
   * Every branch, including default, returns the receiver's getResult(), so the id only matters in
   * that the receiver must be a CancellableJob. The continuation argument is not consulted.
   */
  public final Object returnDefault() {
    switch(caseId) {
    case 0:
      return ((CancellableJob)this.receiver).getResult();

    case 1:
      return ((CancellableJob)this.receiver).getResult();

    case 2:
      return ((CancellableJob)this.receiver).getResult();

    case 5:
      return ((CancellableJob)this.receiver).getResult();
    case 6:
      return ((CancellableJob)this.receiver).getResult();

    case 7:
      return ((CancellableJob)this.receiver).getResult();

    case 8:
      return ((CancellableJob)this.receiver).getResult();

    case 9:
      return ((CancellableJob)this.receiver).getResult();

      default:
        return ((CancellableJob)this.receiver).getResult();
    }
  }


  /**
   * Ids 0–2 and 5–10, and any other unlisted id, map to IconLoader, the owner of the
   * suspend-conversion references.
   */
  private static Class<?> ownerClass(int caseId) {
    return switch (caseId) {
      case 3 -> CustomIconSuggestionPage.class;
      case 4 -> SearchToolbarItem.class;
      case 11 -> AppHost.class;
      case 12 -> PurchaseViewModel.class;
      case 13, 14 -> ShortcutPreviewHost.class;
      case 15, 16, 17 -> WidgetSuggestionSection.class;
      default -> IconLoader.class;
    };
  }

  /**
   * Id 0 reaches the default name and id 10 the suspendConversion1 group, matching the descriptors
   * below.
   */
  private static String methodName(int caseId) {
    return switch (caseId) {
      case 3 -> "onClickOnSuggestion";
      case 4 -> "setCustomIcon";
      case 11 -> "onNotificationExpandedStateChanged";
      case 12 -> "openExternalPurchaseAsync";
      case 13 -> "onClickShortcutPreviewHsi";
      case 14 -> "onClickHeaderHsi";
      case 15 -> "onClickOnWidgetPreviewHsi";
      case 16, 17 -> "onClickHeaderHsi";
      case 1, 5, 9 -> "suspendConversion0";
      case 2, 6, 10 -> "suspendConversion1";
      case 7 -> "suspendConversion3";
      case 8 -> "suspendConversion4";
      default -> "suspendConversion2";
    };
  }

  /**
   * Each string is a JVM method descriptor, name(parameter types)return type, where V means void.
   * Example: id 3 takes one object and returns void, while the conversion ids take a Function0 and
   * a Continuation and return Object.
   */
  private static String signature(int caseId) {
    return switch (caseId) {
      case 3 -> "onClickOnSuggestion(Lbitpit/launcher/icon/icon_pack/custom_icon/CustomIconSuggestion;)V";
      case 4 -> "setCustomIcon(Lbitpit/launcher/icon/icon_pack/custom_icon/CustomIconEntry;)V";
      case 1 -> "createAppIcon$suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
      case 5 -> "getItemInfoIcon$suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
      case 9 -> "getShortcutIconInternal$suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
      case 2 -> "getItemInfoIcon$suspendConversion1(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
      case 6 -> "getItemInfoIcon$suspendConversion1$3(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
      case 10 -> "getShortcutIconInternal$suspendConversion1(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
      case 7 -> "getItemInfoIcon$suspendConversion3(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
      case 8 -> "getItemInfoIcon$suspendConversion4(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
      case 11 -> "onNotificationExpandedStateChanged(Lbitpit/launcher/notification/batching/BatchedNotificationHsi;)V";
      case 12 -> "openExternalPurchaseAsync(Lbitpit/launcher/backend/purchase/stripe/model/ProLicenseType;)V";
      case 13 -> "onClickShortcutPreviewHsi(Lbitpit/launcher/shortcut/ShortcutPreviewHsi;)V";
      case 14 -> "onClickHeaderHsi(Lbitpit/launcher/shortcut/ShortcutPreviewHeaderHsi;)V";
      case 15 -> "onClickOnWidgetPreviewHsi(Lbitpit/launcher/widget/WidgetPreviewHsi;)V";
      case 16, 17 -> "onClickHeaderHsi(Lbitpit/launcher/widget/WidgetPreviewHeaderHsi;)V";
      default -> "createAppIcon$suspendConversion2(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    };
  }
}
