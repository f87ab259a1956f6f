package app.launcher;

public interface WidgetComponent extends FlowCollector {
}
