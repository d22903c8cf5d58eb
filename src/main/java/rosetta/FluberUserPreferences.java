/*
 * Keeps five user strings (user guid, email, auth token, username and namespace) in the
 * SharedPreferences file named "fluber_storage", which the SecurePreferencesProvider supplies.
 * Each string has its own SharedPreferenceStringProperty delegate tied to one preference key. Each
 * getter and setter passes its delegate together with the matching KProperty from
 * $$delegatedProperties. Setters reject a null value before anything is written.
 */
package rosetta;

import android.app.Application;
import android.content.SharedPreferences;

import com.galneno.secure_preferences.SecurePreferencesProvider;

public final class FluberUserPreferences {
    /**
     * The order is fixed and the accessors depend on it: index 0 user guid, 1 email, 2 auth token,
     * 3 username, 4 namespace. Reordering the array without changing the accessors would give the
     * delegates the wrong property references.
     */
    static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties;
    private final SharedPreferenceStringProperty authToken$delegate;
    private final SharedPreferenceStringProperty fluberUserGuid$delegate;
    private final SharedPreferenceStringProperty namespace$delegate;
    private final SharedPreferences prefs;
    private final SharedPreferenceStringProperty uberEmail$delegate;
    private final SharedPreferenceStringProperty username$delegate;

    static {
        // Each reference pairs a property name with its getter signature; the five are built in
        // the same order as the index table above.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[5];
        kotlin.jvm.internal.MutablePropertyReference1Impl fluberUserGuidProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FluberUserPreferences.class), "fluberUserGuid", "getFluberUserGuid()Ljava/lang/String;");
        kotlin.jvm.internal.Reflection.mutableProperty1(fluberUserGuidProperty);
        properties[0] = fluberUserGuidProperty;
        kotlin.jvm.internal.MutablePropertyReference1Impl uberEmailProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FluberUserPreferences.class), "uberEmail", "getUberEmail()Ljava/lang/String;");
        kotlin.jvm.internal.Reflection.mutableProperty1(uberEmailProperty);
        properties[1] = uberEmailProperty;
        kotlin.jvm.internal.MutablePropertyReference1Impl authTokenProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FluberUserPreferences.class), "authToken", "getAuthToken()Ljava/lang/String;");
        kotlin.jvm.internal.Reflection.mutableProperty1(authTokenProperty);
        properties[2] = authTokenProperty;
        kotlin.jvm.internal.MutablePropertyReference1Impl usernameProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FluberUserPreferences.class), "username", "getUsername()Ljava/lang/String;");
        kotlin.jvm.internal.Reflection.mutableProperty1(usernameProperty);
        properties[3] = usernameProperty;
        kotlin.jvm.internal.MutablePropertyReference1Impl namespaceProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FluberUserPreferences.class), "namespace", "getNamespace()Ljava/lang/String;");
        kotlin.jvm.internal.Reflection.mutableProperty1(namespaceProperty);
        properties[4] = namespaceProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Preferences are fetched once, and all five delegates share that instance, so every value
     * lands in the same file under its own key.
     */
    public FluberUserPreferences(Application application, SecurePreferencesProvider securePreferencesProvider) {
        Preconditions5.checkNotNullParameter(application, "application");
        Preconditions5.checkNotNullParameter(securePreferencesProvider, "securePreferencesFactory");
        SharedPreferences preferences = securePreferencesProvider.getPreferences(application, "fluber_storage");
        this.prefs = preferences;
        this.fluberUserGuid$delegate = new SharedPreferenceStringProperty("user_guid", preferences, null, 4, null);
        this.uberEmail$delegate = new SharedPreferenceStringProperty("uber_email", preferences, null, 4, null);
        this.authToken$delegate = new SharedPreferenceStringProperty("auth_token", preferences, null, 4, null);
        this.username$delegate = new SharedPreferenceStringProperty("username", preferences, null, 4, null);
        this.namespace$delegate = new SharedPreferenceStringProperty("namespace", preferences, null, 4, null);
    }

    /**
     * Reads through the auth-token delegate with property index 2; the value comes from the
     * "auth_token" key.
     */
    public final String getAuthToken2() {
        return this.authToken$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final String getFluberUserGuid2() {
        return this.fluberUserGuid$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final String getNamespace2() {
        return this.namespace$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final String getUberEmail2() {
        return this.uberEmail$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final String getUsername2() {
        return this.username$delegate.getValue(this, $$delegatedProperties[3]);
    }

    /**
     * The null check comes before the delegate call, so a rejected value leaves the stored
     * "auth_token" entry unchanged; the other four setters follow the same pattern with their own
     * index and key.
     */
    public final void setAuthToken(String value) {
        Preconditions5.checkNotNullParameter(value, "<set-?>");
        this.authToken$delegate.setValue(this, $$delegatedProperties[2], value);
    }

    public final void setFluberUserGuid(String value) {
        Preconditions5.checkNotNullParameter(value, "<set-?>");
        this.fluberUserGuid$delegate.setValue(this, $$delegatedProperties[0], value);
    }

    public final void setNamespace(String value) {
        Preconditions5.checkNotNullParameter(value, "<set-?>");
        this.namespace$delegate.setValue(this, $$delegatedProperties[4], value);
    }

    public final void setUberEmail(String value) {
        Preconditions5.checkNotNullParameter(value, "<set-?>");
        this.uberEmail$delegate.setValue(this, $$delegatedProperties[1], value);
    }

    public final void setUsername(String value) {
        Preconditions5.checkNotNullParameter(value, "<set-?>");
        this.username$delegate.setValue(this, $$delegatedProperties[3], value);
    }
}
