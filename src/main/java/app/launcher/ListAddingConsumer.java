/*
 * Consumer that wraps each accepted value in an EvaluationValue built with one fixed
 * ExpressionConfiguration and appends it to a caller-supplied list.
 */
package app.launcher;

import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.config.ExpressionConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ListAddingConsumer implements Consumer {
    public final List items;
    public final ExpressionConfiguration source;

    public ListAddingConsumer(ArrayList items, ExpressionConfiguration source) {
        this.items = items;
        this.source = source;
    }

    @Override
    public final void accept(Object value) {
        List list = this.items;
        ExpressionConfiguration context = this.source;
        // Values are appended in the order accept is called, and the list is changed in place.
        list.add(new EvaluationValue(value, context));
    }
}
