/*
 * Turns connectivity failures into a fixed network error. `canHandle` accepts `IOException`, the
 * datastore's not-connected exception and `TimeoutException`, including any subclasses of these.
 * `handle` ignores the throwable and always builds the same title and description from string
 * resources.
 */
package rosetta;

import com.galneno.core.StringResources;
import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.ResourceProvider;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public final class NetworkErrorMapper2 extends ResourceUtilsHolder {
    public NetworkErrorMapper2(ResourceProvider util) {
        super(util);
    }

  @Override
  public ErrorInfo handle(Throwable t) {
    String title = resourceUtils.getStringById(StringResources._error_network);
    String description = resourceUtils.getStringById(StringResources.Check_your_internet_connection);

    return new ErrorInfo(title, description);
  }

  @Override
  public boolean canHandle(Throwable e) {
    return e instanceof IOException
        || e instanceof BaseDataStore.NotConnectedToInternetException
        || e instanceof TimeoutException;
  }
}
