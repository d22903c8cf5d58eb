/*
 * Factory that asks BubbleModule's provideContextBubbleStepViewModelMapper for a FrameTransformer
 * on every get. It caches nothing, and it passes each result to checkNonNullProvidesReturn before
 * returning it.
 */
package rosetta;

public final class FrameTransformerFactory implements Factory<FrameTransformer> {
  
  private final BubbleModule provider;
  
  public FrameTransformerFactory(BubbleModule provider) {
    this.provider = provider;
  }
  
  public static FrameTransformerFactory create(BubbleModule provider) {
    return new FrameTransformerFactory(provider);
  }

  public static FrameTransformer provideComponent(BubbleModule instance) {
    FrameTransformer component = instance.provideContextBubbleStepViewModelMapper();
    Preconditions2.checkNonNullProvidesReturn(component);
    return component;
  }

  @Override
  public FrameTransformer get() {
    FrameTransformer component = provideComponent(provider);

    return component;
  }
}
