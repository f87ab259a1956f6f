package app.launcher;

/**
 * Something that declares callables, a class or a file's top level (Kotlin's KDeclarationContainer):
 * the owner that a callable reference (CallableReferenceBase.getOwnerKotlin) names.
 */
public interface DeclarationContainer {
}
