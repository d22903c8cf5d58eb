package rosetta;

/**
 * Shows an act's prompt text on its card once the card is bound.
 */
public final class ActReadyConsumer implements ValueConsumer3<String> {
    public final PathPlayerActView view;
    public final PathPlayerActModel model;

    public ActReadyConsumer(PathPlayerActView view, PathPlayerActModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void accept(String promptText) {
        view.setPromptText(model, promptText);
    }
}
