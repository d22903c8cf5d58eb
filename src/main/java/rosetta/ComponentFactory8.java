package rosetta;

public final class ComponentFactory8 implements Factory<FrameTransformer> {
  
  private final BubbleModule provider;
  
  public ComponentFactory8(BubbleModule provider) {
    this.provider = provider;
  }
  
  public static ComponentFactory8 create(BubbleModule provider) {
    return new ComponentFactory8(provider);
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
