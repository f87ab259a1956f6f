package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ListAddingConsumer implements Consumer {
    public final List items;
    public final ExpressionContext source;

    public ListAddingConsumer(ArrayList items, ExpressionContext source) {
        this.items = items;
        this.source = source;
    }

    @Override
    public final void accept(Object value) {
        List list = this.items;
        ExpressionContext context = this.source;
        list.add(new EvaluationResult(value, context));
    }
}
