/*
 * Immutable holder for eight user and session strings: current language, subscribed languages,
 * user type, license, username, first name, namespace and bookmark. Every value goes through a
 * named not-null check in the constructor before it is stored. equals, hashCode and toString all
 * cover the same eight fields in the same order.
 */
package rosetta;

public final class HiddenFields {
    
    private final String currentLanguage;
    private final String subscribedLanguages;
    private final String userType;
    private final String license;
    private final String username;
    private final String firstName;
    private final String namespace;
    private final String bookmark;

    public HiddenFields(String currentLanguage,
                        String subscribedLanguages,
                        String userType,
                        String license,
                        String username,
                        String firstName,
                        String namespace,
                        String bookmark) {
        
        // Each check is given the parameter's name alongside its value, one call per field, all
        // before any field is assigned.
        Preconditions5.checkParameterNotNull(currentLanguage, "currentLanguage");
        Preconditions5.checkParameterNotNull(subscribedLanguages, "subscribedLanguages");
        Preconditions5.checkParameterNotNull(userType, "userType");
        Preconditions5.checkParameterNotNull(license, "license");
        Preconditions5.checkParameterNotNull(username, "username");
        Preconditions5.checkParameterNotNull(firstName, "firstName");
        Preconditions5.checkParameterNotNull(namespace, "namespace");
        Preconditions5.checkParameterNotNull(bookmark, "bookmark");
        
        
        // Strings are immutable, so storing the references directly keeps the whole object
        // immutable.
        this.currentLanguage = currentLanguage;
        this.subscribedLanguages = subscribedLanguages;
        this.userType = userType;
        this.license = license;
        this.username = username;
        this.firstName = firstName;
        this.namespace = namespace;
        this.bookmark = bookmark;
    }

    /**
     * subscribedLanguages has no getter here; it is read only by equals, hashCode and toString.
     */
    public final String getBookmark() {
        return bookmark;
    }

    public final String getCurrentLanguage() {
        return currentLanguage;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLicense() {
        return license;
    }

    public final String getNamespace() {
        return namespace;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HiddenFields)) {
            return false;
        } else {
            HiddenFields fields = (HiddenFields)other;
            // Fields are compared one at a time and the first mismatch returns false. The order
            // matches hashCode and toString, so add any new field to all three in the same
            // position.
            if (!Preconditions5.areEqual(this.currentLanguage, fields.currentLanguage)) {
                return false;
            } else if (!Preconditions5.areEqual(this.subscribedLanguages, fields.subscribedLanguages)) {
                return false;
            } else if (!Preconditions5.areEqual(this.userType, fields.userType)) {
                return false;
            } else if (!Preconditions5.areEqual(this.license, fields.license)) {
                return false;
            } else if (!Preconditions5.areEqual(this.username, fields.username)) {
                return false;
            } else if (!Preconditions5.areEqual(this.firstName, fields.firstName)) {
                return false;
            } else if (!Preconditions5.areEqual(this.namespace, fields.namespace)) {
                return false;
            } else  if (!Preconditions5.areEqual(this.bookmark, fields.bookmark)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final String getUserType() {
        return userType;
    }

    public final String getUsername() {
        return username;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31 in declaration order, so currentLanguage's hash ends
        // up multiplied by 31 to the seventh power; int overflow simply wraps. It calls hashCode
        // on every field directly, so a null field would throw NullPointerException here.
        return (((((((this.currentLanguage.hashCode() * 31 + this.subscribedLanguages.hashCode()) * 31
                + this.userType.hashCode()) * 31 + this.license.hashCode()) * 31 + this.username.hashCode()) * 31
                + this.firstName.hashCode()) * 31 + this.namespace.hashCode()) * 31) + this.bookmark.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field by name in declaration order, so two equal objects produce identical
        // strings.
        return "HiddenFields(currentLanguage=" + this.currentLanguage + ", subscribedLanguages=" + this.subscribedLanguages
                + ", userType=" + this.userType + ", license=" + this.license + ", username=" + this.username
                + ", firstName=" + this.firstName + ", namespace=" + this.namespace + ", bookmark=" + this.bookmark + ")";
    }
}
