package app.launcher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a text scan (TextScanner) does with each word: kind 12 (AppTaskWorker kind 8) adds it to {@link #words}
 * and counts it in {@link #state}.
 */
public final class ScanCallback implements Function1<String, Unit> {
    public final List words;
    public final int kind;
    public final ScanState state;

    public ScanCallback(List words, int kind, ScanState state) {
        this.words = words;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke(String word) {
        this.words.add(word);
        this.state.count++;
        return Unit.INSTANCE;
    }
}
