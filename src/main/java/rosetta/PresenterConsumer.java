/*
 * Forwards each accepted value to the presenter's highlightAct. A non-null value that is not an
 * ActivityEvent fails the cast with a ClassCastException.
 */
package rosetta;

public final class PresenterConsumer implements ValueConsumer3 {
  public final CourseView presenter;

  public PresenterConsumer(final CourseView presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(final Object o) {
    presenter.highlightAct((ActivityEvent) o);
  }
}
