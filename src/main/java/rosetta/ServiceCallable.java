/*
 * A Callable that defers loadUnits on the held service with the held argument until it is called;
 * exceptions from that call reach the caller.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
	public final ContentRepository2 service;
	public final StringPair5 argument;

	public ServiceCallable(ContentRepository2 service, StringPair5 argument) {
		this.service = service;
		this.argument = argument;
	}

	@Override
	public final Object call() throws Exception {
		return this.service.loadUnits(this.argument);
	}
}
