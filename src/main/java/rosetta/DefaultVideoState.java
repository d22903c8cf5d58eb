/*
 * Singleton state object; the private constructor keeps INSTANCE the only instance.
 */
package rosetta;

public final class DefaultVideoState extends NonInstantiableBase {

  public static final DefaultVideoState INSTANCE = new DefaultVideoState();

  private DefaultVideoState() {
    super(null);
  }
}
