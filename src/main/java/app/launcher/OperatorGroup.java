package app.launcher;

import com.ezylang.evalex.config.OperatorDictionaryIfc;
import com.ezylang.evalex.operators.OperatorIfc;

import java.util.TreeMap;

/**
 * The calculator's operator dictionary (EvalEx's MapBasedOperatorDictionary): its operators by symbol,
 * sorted into prefix (primary), postfix (secondary) and infix (remaining) operators.
 */
public final class OperatorGroup implements OperatorDictionaryIfc {
    public final TreeMap primaryOperators = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final TreeMap secondaryOperators = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final TreeMap remainingOperators = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    @Override
    public final void addOperator(String symbol, OperatorIfc operator) {
        if (operator.isPrefix()) {
            this.primaryOperators.put(symbol, operator);
        } else if (operator.isPostfix()) {
            this.secondaryOperators.put(symbol, operator);
        } else {
            this.remainingOperators.put(symbol, operator);
        }
    }

    @Override
    public final OperatorIfc getPrefixOperator(String symbol) {
        return (OperatorIfc) this.primaryOperators.get(symbol);
    }

    @Override
    public final OperatorIfc getPostfixOperator(String symbol) {
        return (OperatorIfc) this.secondaryOperators.get(symbol);
    }

    @Override
    public final OperatorIfc getInfixOperator(String symbol) {
        return (OperatorIfc) this.remainingOperators.get(symbol);
    }
}
