package rosetta;

import com.galneno.core.utils.ResourceProvider;

/**
 * Base ErrorDialogHandler that gives subclasses the ResourceProvider passed to the constructor.
 */
public abstract class ResourceUtilsHolder implements ErrorDialogHandler {
  protected final ResourceProvider resourceUtils;

  public ResourceUtilsHolder(ResourceProvider promise) {
    this.resourceUtils = promise;
  }
}
