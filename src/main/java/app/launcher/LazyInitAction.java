package app.launcher;

public final class LazyInitAction extends FunctionReferenceBase implements CancellableJob {
     public final int kind;

     public LazyInitAction(int i, Object obj) {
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
                    PresenterHelpers.attach(appOptionsFragment.viewModel, null);
                    ItemList itemList = appOptionsFragment.adapterWrapper.context;
                    itemList.add(new TileModel(TipType.EXPANDED_DIVIDER, TileIds.nextId.getAndIncrement(), DividerSource.DVT_DIVIDER));
                    itemList.addAll(appOptionsFragment.pinnedItems);
                    TileModel expandedDivider = (TileModel) appOptionsFragment.tileState.flow.getValue();
                    itemList.checkMutable();
                    int index = itemList.findIndex(expandedDivider, itemList.items, 0, itemList.size, 2);
                    if (index != -1) {
                         // Remove the old divider by shifting the tail left
                         Object[] items = itemList.items;
                         System.arraycopy(items, index + 1, items, index, itemList.size - index - 1);
                         int last = --itemList.size;
                         itemList.items[last] = null;
                         itemList.listener.onItemsRemoved(index, 1);
                    }
                    return pqlsJ4ztZ7wzmK8ZJerVW8AT.Sx9FuhVtdN5GLtQIy0;
               default:
                    ((TextNormalizer) target).getClass();
                    return BuildFlags.enabled ? new DebugTransliterator() : new ReleaseTransliterator();
          }
     }
}
