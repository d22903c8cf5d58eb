/*
 * Stateless singleton consumer that casts each value to PresenterLifecycle and passes it to
 * ReviewPromptPresenter.stopLifecycle.
 */
package rosetta;

public final class ItemConsumer implements ValueConsumer3 {
    public static final ItemConsumer INSTANCE = new ItemConsumer();

    private ItemConsumer() {
    }

    @Override // rosetta.ValueConsumer3
    public final void accept(Object obj) {
        ReviewPromptPresenter.stopLifecycle((PresenterLifecycle) obj);
    }
}
