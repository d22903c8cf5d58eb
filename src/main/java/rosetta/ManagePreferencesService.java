package rosetta;

import retrofit2.Response;
import rx.Single;

/**
 * Sends the user's preferences to the service (ServiceCallFunc's step).
 */
public interface ManagePreferencesService {
    Single<Response<Void>> updatePreferences(UserPreferences preferences);
}
