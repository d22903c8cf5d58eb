/*
 * Kotlin declaration container and annotated element that also exposes a name.
 */
package rosetta;

public interface NamedEntity<T> extends kotlin.reflect.KDeclarationContainer, kotlin.reflect.KAnnotatedElement {
  String getName();
}
