/*
 * Value object that pairs a language code with an optional country and caches their joined tag;
 * for example, en and US give en-US.
 */
package rosetta;

public final class LocaleTag {

    public enum Language {
        ENGLISH("en"), SPANISH("es");

        public final String value;

        Language(String value) {
            this.value = value;
        }
    }

    public final String language;

    public final String country;

    /**
     * Derived once in the constructor. Equality ignores it and compares language and country
     * instead.
     */
    public final String tag;

    public LocaleTag(String language, String country) {
        this.language = language;
        this.country = country;
        this.tag = buildTag(language, country);
    }

    private String buildTag(String language, String country) {
        // A null or empty country leaves the bare language, so both ("es", "") and ("es", null)
        // give the tag es, yet the two are not equal because equals compares country directly.
        if (country == null || country.equals("")) {
            return language;
        } else {
            return language + "-" + country;
        }
    }

    public static String languageOf(String localeTag) {
        // Returns the text before the first dash, so en-US gives en; a string without a dash comes
        // back whole.
        final String[] split = localeTag.split("-");
        return split[0];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match; because LocaleTag is final, this agrees with an
        // instanceof test.
        if (o == null || o.getClass() != LocaleTag.class) return false;

        final LocaleTag that = (LocaleTag) o;

        if (language != null ? !language.equals(that.language) : that.language != null)
            return false;
        return country != null ? country.equals(that.country) : that.country == null;
    }

    @Override
    public int hashCode() {
        int result = language != null ? language.hashCode() : 0;
        result = 31 * result + (country != null ? country.hashCode() : 0);
        return result;
    }
}
