package app.launcher;

public final class NoOpConsumer implements Continuation2 {
   public static final NoOpConsumer instance = new NoOpConsumer();

   @Override
   public void accept(Object o) {
   }

   @Override
   public ContextElement getContext() {
      return EmptyContext.INSTANCE;
   }
}
