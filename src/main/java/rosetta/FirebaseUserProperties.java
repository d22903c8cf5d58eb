package rosetta;

import java.util.Map;

/**
 * The user properties every analytics event carries, by property name.
 */
public interface FirebaseUserProperties {
    Map<String, String> getProperties();
}
