/*
 * Function object passed to remoteConfigSettings: invoke casts its argument to the settings
 * builder and applies configure to it.
 */
package rosetta;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

final class RemoteConfigSettings extends kotlin.jvm.internal.Lambda implements OneArgFunction {
    public static final RemoteConfigSettings INSTANCE = new RemoteConfigSettings();

    RemoteConfigSettings() {
        super(1);
    }

    public final void configure(FirebaseRemoteConfigSettings.Builder builder) {
        Preconditions5.checkParameterNotNull(builder, "$this$remoteConfigSettings");
        // Lets Firebase serve cached values for up to 3600 seconds, one hour, before a fetch goes
        // back to the network.
        builder.setMinimumFetchIntervalInSeconds(3600L);
    }

    @Override
    public Object invoke(Object obj) {
        configure((FirebaseRemoteConfigSettings.Builder) obj);
        return kotlin.Unit.INSTANCE;
    }
}
