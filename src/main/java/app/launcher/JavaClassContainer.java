package app.launcher;

/** Something that stands for a Java class. */
public interface JavaClassContainer extends DeclarationContainer {
    Class getJClass();
}
