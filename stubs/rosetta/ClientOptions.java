// Stand-in for Play services' internal sign-in API options (the options of SignIn.INTERNAL_API, whose library
// class is obfuscated and has no public members): they hold no value, so reset has nothing to clear.
package rosetta;

import com.google.android.gms.common.api.Api;

final class ClientOptions implements Api.ApiOptions.HasOptions {

    static void reset() {
    }
}
