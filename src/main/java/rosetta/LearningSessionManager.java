/*
 * Contract for a learning-session service that also listens for foreground changes; it exposes Rx
 * sources for fetching current state, fetching by code, resetting, registering, logging in and
 * signing up, an event stream, and start and stop calls.
 */
package rosetta;

import com.galneno.core.RegistrationData;
import com.galneno.core.foreground_monitor.ForegroundMonitor;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface LearningSessionManager extends ForegroundMonitor.Listener {

  Single<SessionFinishResult> fetchCurrent();

  Single<SqrlErrorException> fetchState();

  Observable<ProgressStore2.Event> observeEvents();

  Single<SessionCodeInfo> fetchByCode(String code);

  Completable reset();

  Single<SqrlErrorException> register(String str, String str2, String str3, boolean z);

  void start();

  void stop();

  Single<SqrlErrorException> login(RegistrationData registrationData);

  Single<SqrlErrorException> signUp(String str, String str2, String str3, String str4, boolean z);
}
