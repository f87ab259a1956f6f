package app.launcher;

public interface ContentProvider {
  ContextElement getContextElement();
}
