/*
 * Consumes map entries, and kind decides what to do with each one: kind 0 copies a
 * string-to-Expression entry into a CaseInsensitiveIndex's entries map, while any other kind files
 * an operator entry into one of an OperatorGroup's three maps. The target must match the kind, or
 * the casts in accept throw ClassCastException.
 */
package app.launcher;

import com.ezylang.evalex.operators.OperatorIfc;

import java.util.Map;
import java.util.function.Consumer;

public final class EntryDispatcher implements Consumer {
   public final int kind;
   public final Object target;


   public EntryDispatcher(int switchValue, Object target) {
      this.kind = switchValue;
      this.target = target;
   }

   @Override
   public final void accept(Object item) {
      // Only 0 is matched, so every other kind value falls through to the operator branch.
      switch(this.kind) {
      case 0:
         CaseInsensitiveIndex index = (CaseInsensitiveIndex)this.target;
         Map.Entry entry = (Map.Entry)item;
         String key = (String)entry.getKey();
         Expression expression = (Expression)entry.getValue();
         index.entries.put(key, expression);
         break;
      default:
         OperatorGroup group = (OperatorGroup)this.target;
         Map.Entry operatorEntry = (Map.Entry)item;
         String operatorKey = (String)operatorEntry.getKey();
         OperatorIfc operator = (OperatorIfc)operatorEntry.getValue();
         // sort the operator into one of three maps by its kind flags
         if(operator.isPrefix()) {
            group.primaryOperators.put(operatorKey, operator);
         } else if(operator.isPostfix()) {
            group.secondaryOperators.put(operatorKey, operator);
         } else {
            group.remainingOperators.put(operatorKey, operator);
         }
      }

   }
}
