/*
 * Continuation object that holds the suspended state of WebSearchSuggestions.fetchSuggestions and
 * re-enters that method when resumed.
 */
package app.launcher;

public final class ResumeContinuation8 extends ContinuationBase {
   public Object result;
   public FieldSpec scope11;
   public kotlin.coroutines.Continuation completion;
   public int label;
   public final WebSearchSuggestions owner;

   public ResumeContinuation8(WebSearchSuggestions owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resume, so fetchSuggestions can tell a re-entry with
      // this state from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchSuggestions(null, this);
   }
}
