/*
 * Rx Func1 that binds a use case and resource id, and for each incoming string calls
 * SoundResourceUseCase.fetchSoundResource with all three.
 */
package rosetta;

import rx.functions.Func1;

public final class FetchSoundResourceFunc
  implements Func1
{
  public final SoundResourceUseCase useCase;
  public final String resourceId;

  public FetchSoundResourceFunc(SoundResourceUseCase useCase, String resourceId)
  {
    this.useCase = useCase;
    this.resourceId = resourceId;
  }

  @Override
  public final Object call(Object value)
  {
    return SoundResourceUseCase.fetchSoundResource(this.useCase, this.resourceId, (String)value);
  }
}
