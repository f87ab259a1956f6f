/*
 * Defines the value contract for script expressions: each value can be read as a boolean, number
 * or string, copied, iterated by keys, and asked to run a named call with a host and argument
 * list.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

public interface Expression2 {
   /**
    * Shared instances for null, undefined, three control signals, both booleans and the empty
    * string, created once per interface load.
    */
   NullExpression NULL = new NullExpression();
   UndefinedExpression UNDEFINED = new UndefinedExpression();
   Signal CONTINUE = new Signal("continue");
   Signal BREAK = new Signal("break");
   Signal RETURN = new Signal("return");
   BooleanExpression TRUE = new BooleanExpression(true);
   BooleanExpression FALSE = new BooleanExpression(false);
   StringExpression EMPTY_STRING = new StringExpression("");

   Boolean asBoolean();

   Expression2 call(String name, ComponentHost host, ArrayList args);

   Iterator keys();

   Double asNumber();

   String asString();

   Expression2 copy();
}
