package rosetta;

import com.galneno.core.utils.ResourceProvider;

/**
 * Base ErrorHandler2 that gives subclasses the ResourceProvider passed to the constructor.
 */
public abstract class ResourceUtilsHolder implements ErrorHandler2 {
  protected final ResourceProvider resourceUtils;

  public ResourceUtilsHolder(ResourceProvider promise) {
    this.resourceUtils = promise;
  }
}
