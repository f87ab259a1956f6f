package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The confirmed change of the web-search suggestions engine: when run it stores the engine in the settings. */
public final class EngineChangeAction implements Function0 {
    public final WebSearchSettings settings;
    public final int engineId;

    public EngineChangeAction(WebSearchSettings settings, int engineId) {
        this.settings = settings;
        this.engineId = engineId;
    }

    @Override
    public final Object invoke() {
        this.settings.setEngine(this.engineId);
        return Unit.INSTANCE;
    }
}
