/*
 * Abstract serializable base that stores a fixed arity, returns it from size2, and renders
 * toString through ObjectPrinter.
 */
package app.launcher;

import java.io.Serializable;

public abstract class LambdaBase implements Countable, Serializable {
    public final int arity;

    public LambdaBase(final int arity){
        this.arity = arity;
    }

    @Override
    public final int size2(){
        return this.arity;
    }

    @Override
    public final String toString(){
        return ObjectPrinter.render(this);
    }
}
