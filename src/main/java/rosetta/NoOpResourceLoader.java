/*
 * ResourceLoader2 that holds nothing: both load methods fail with a ResourceException carrying the
 * RS504 message, deletion completes at once, nothing counts as downloaded, and clearing and
 * releasing do nothing.
 */
package rosetta;

import com.galneno.core.ErrorCode;
import com.galneno.resourceloader.data.ResourceData;
import com.galneno.resourceloader.data.ResourceException;

import java.util.Set;

import rx.Completable;
import rx.Observable;
import rx.Single;

public final class NoOpResourceLoader
  implements ResourceLoader2
{
  @Override
  public final void clearCache()
  {
  }

  @Override
  public final Observable<SessionKey> loadResources(Set<String> resourceIds)
  {
    // The error reaches subscribers through onError instead of being thrown from this method.
    return Observable.error(new ResourceException(ErrorCode.RS504.getMessage()));
  }

  @Override
  public final Single<ResourceData> loadResource(String resourceId, int index)
  {
    return Single.error(new ResourceException(ErrorCode.RS504.getMessage()));
  }

  @Override
  public final Completable deleteResource(String resourceId)
  {
    return Completable.complete();
  }

  @Override
  public final boolean isDownloaded(String resourceId)
  {
    return false;
  }

  @Override
  public final void release()
  {
  }
}
