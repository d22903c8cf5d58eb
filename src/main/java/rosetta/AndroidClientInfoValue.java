/*
 * An immutable value that holds one Integer and seven Strings, read through the CourseSettings
 * accessors and built with the nested builder. Each field is read by an accessor with a different
 * name: title() returns device, audioUrl() returns model, and so on. The builder's setters write
 * the same fields that the accessors read, so a value set with setTitle comes back from title().
 * equals compares against any CourseSettings through its accessors, and hashCode folds in every
 * field.
 */
package rosetta;

final class AndroidClientInfoValue extends CourseSettings {
    private final Integer sdkVersion;
    private final String model;
    private final String hardware;
    private final String device;
    private final String product;
    private final String osBuild;
    private final String manufacturer;
    private final String fingerprint;

    /**
     * Arguments are stored by position: the second goes to model, which audioUrl() returns, not
     * title(). Callers must therefore pass values in the field order that build() uses, not in the
     * order of the parameter names.
     */
    AndroidClientInfoValue(Integer sortOrder, String title, String subtitle, String description, String imageUrl, String audioUrl, String language, String category) {
        this.sdkVersion = sortOrder;
        this.model = title;
        this.hardware = subtitle;
        this.device = description;
        this.product = imageUrl;
        this.osBuild = audioUrl;
        this.manufacturer = language;
        this.fingerprint = category;
    }

    @Override
    public String title() {
        return this.device;
    }

    @Override
    public String subtitle() {
        return this.fingerprint;
    }

    @Override
    public String description() {
        return this.hardware;
    }

    @Override
    public String imageUrl() {
        return this.manufacturer;
    }

    @Override
    public String audioUrl() {
        return this.model;
    }

    @Override
    public String language() {
        return this.osBuild;
    }

    @Override
    public String category() {
        return this.product;
    }

    @Override
    public Integer sortOrder() {
        return this.sdkVersion;
    }

    /**
     * Accepts any CourseSettings, not only this class, and checks each field against the accessor
     * that reads it on this class, for example model against that.audioUrl(); two nulls count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CourseSettings) {
            CourseSettings that = (CourseSettings) o;
            Integer num = this.sdkVersion;
            if (num != null ? num.equals(that.sortOrder()) : that.sortOrder() == null) {
                String str = this.model;
                if (str != null ? str.equals(that.audioUrl()) : that.audioUrl() == null) {
                    str = this.hardware;
                    if (str != null ? str.equals(that.description()) : that.description() == null) {
                        str = this.device;
                        if (str != null ? str.equals(that.title()) : that.title() == null) {
                            str = this.product;
                            if (str != null ? str.equals(that.category()) : that.category() == null) {
                                str = this.osBuild;
                                if (str != null ? str.equals(that.language()) : that.language() == null) {
                                    str = this.manufacturer;
                                    if (str != null ? str.equals(that.imageUrl()) : that.imageUrl() == null) {
                                        str = this.fingerprint;
                                        if (str != null ? str.equals(that.subtitle()) : that.subtitle() == null) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // i holds device's hash, or 0 when device is null.
        int i = 0;
        // Each step XORs in the next field's hash (0 for null) and multiplies by 1000003; the
        // first step XORs sdkVersion's hash with 1000003 before multiplying. Fields enter in the
        // order sdkVersion, model, hardware, device, then continue below, and int overflow simply
        // wraps.
        int hashCode = ((((((this.sdkVersion == null ? 0 : this.sdkVersion.hashCode()) ^ 1000003) * 1000003) ^ (this.model == null ? 0 : this.model.hashCode())) * 1000003) ^ (this.hardware == null ? 0 : this.hardware.hashCode())) * 1000003;
        if (this.device != null) {
            i = this.device.hashCode();
        }
        return ((((((((hashCode ^ i) * 1000003) ^ (this.product == null ? 0 : this.product.hashCode())) * 1000003) ^ (this.osBuild == null ? 0 : this.osBuild.hashCode())) * 1000003) ^ (this.manufacturer == null ? 0 : this.manufacturer.hashCode())) * 1000003) ^ (this.fingerprint == null ? 0 : this.fingerprint.hashCode());
    }

    @Override
    public String toString() {
        // The labels use the field names, not the accessor names, so the value from title() prints
        // as device=.
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + "}";
    }

    /**
     * Every field starts null and build() copies whatever has been set, with no check for required
     * fields, so an unset field stays null in the value.
     */
    static final class AndroidClientInfoBuilder extends Builder {
        private Integer sdkVersion;
        private String model;
        private String hardware;
        private String device;
        private String product;
        private String osBuild;
        private String manufacturer;
        private String fingerprint;

        AndroidClientInfoBuilder() {
        }

        @Override
        public Builder setSortOrder(Integer sortOrder) {
            this.sdkVersion = sortOrder;
            return this;
        }

        @Override
        public Builder setTitle(String title) {
            this.device = title;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setSubtitle(String subtitle) {
            this.fingerprint = subtitle;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setDescription(String description) {
            this.hardware = description;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setImageUrl(String imageUrl) {
            this.manufacturer = imageUrl;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setAudioUrl(String audioUrl) {
            this.model = audioUrl;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setLanguage(String language) {
            this.osBuild = language;
            return this;
        }

        @Override
        public AndroidClientInfoBuilder setCategory(String category) {
            this.product = category;
            return this;
        }

        @Override
        public CourseSettings build() {
            // Passes the fields in the constructor's positional order, so each setter's value
            // lands in the field that its matching accessor reads.
            return new AndroidClientInfoValue(this.sdkVersion, this.model, this.hardware, this.device, this.product, this.osBuild, this.manufacturer, this.fingerprint);
        }
    }
}
