package app.launcher;

/**
 * The "websearch" secret command's opener: shows the web search suggestions page (ThemeColorLambda kind 9, the
 * engine to ask for suggestions) over the bound web search settings (WebSearchHolder), in their dialog host.
 */
public final class WebSearchLauncher {
    public final WebSearchHolder settings;

    public WebSearchLauncher(WebSearchHolder settings) {
        this.settings = settings;
    }

    public final void open() {
        this.settings.context.show(new ThemeColorLambda(9, this.settings));
    }
}
