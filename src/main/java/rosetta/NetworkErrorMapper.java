/*
 * Error handler that accepts Thrift transport failures, subclasses included since canHandle is an
 * instanceof check; handle ignores the throwable and always returns the same network-error and
 * check-your-connection strings.
 */
package rosetta;

import com.galneno.core.StringResources;
import com.galneno.core.utils.ResourceProvider;

import org.apache.thrift.transport.TTransportException;

public final class NetworkErrorMapper extends ResourceUtilsHolder {

  public NetworkErrorMapper(ResourceProvider resourceProvider) {
    super(resourceProvider);
  }

  @Override
  public ErrorInfo handle(Throwable th) {
    return new ErrorInfo(
        this.resourceUtils.getStringById(StringResources._error_network),
        this.resourceUtils.getStringById(StringResources.Check_your_internet_connection));
  }

  @Override
  public boolean canHandle(Throwable th) {
    return th instanceof TTransportException;
  }
}
