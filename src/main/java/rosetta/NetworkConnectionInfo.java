/*
 * Value implementation of the transport library's NetworkConnectionInfo, holding a network type
 * and a mobile subtype, either of which may be null. Instances are created only through the nested
 * Builder, which collects the two values and passes them to the private constructor. equals and
 * hashCode treat null as a value in its own right, so two instances with the same nulls are equal.
 */
package rosetta;

final class NetworkConnectionInfo extends com.google.android.datatransport.cct.internal.NetworkConnectionInfo {
    private final MobileSubtype mobileSubtype;
    private final NetworkType networkType;

    /**
     * Setters may be called in any order or not at all; an unset value stays null in the built
     * object.
     */
    static final class Builder extends com.google.android.datatransport.cct.internal.NetworkConnectionInfo.Builder {
        private MobileSubtype mobileSubtype;
        private NetworkType networkType;

        Builder() {
        }

        @Override
        public com.google.android.datatransport.cct.internal.NetworkConnectionInfo.Builder setMobileSubtype(MobileSubtype mobileSubtype2) {
            this.mobileSubtype = mobileSubtype2;
            return this;
        }

        @Override
        public com.google.android.datatransport.cct.internal.NetworkConnectionInfo.Builder setNetworkType(NetworkType networkType2) {
            this.networkType = networkType2;
            return this;
        }

        @Override
        public com.google.android.datatransport.cct.internal.NetworkConnectionInfo build() {
            // Each build makes a new instance from the builder's current values.
            return new NetworkConnectionInfo(this.networkType, this.mobileSubtype);
        }
    }

    private NetworkConnectionInfo(NetworkType networkType2, MobileSubtype mobileSubtype2) {
        this.networkType = networkType2;
        this.mobileSubtype = mobileSubtype2;
    }

    @Override
    public MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any of the library's NetworkConnectionInfo passes this check and is then read through its getters. Another
        // subclass is compared the same way.
        if (!(obj instanceof com.google.android.datatransport.cct.internal.NetworkConnectionInfo)) {
            return false;
        }
        // A null networkType matches only another null network type.
        NetworkType networkType2 = this.networkType;
        if (networkType2 == null ? ((com.google.android.datatransport.cct.internal.NetworkConnectionInfo) obj).getNetworkType() != null : !networkType2.equals(((com.google.android.datatransport.cct.internal.NetworkConnectionInfo) obj).getNetworkType())) {
            return false;
        }
        MobileSubtype mobileSubtype2 = this.mobileSubtype;
        // With a non-null subtype, the result of that comparison decides equality.
        if (mobileSubtype2 != null) {
            return mobileSubtype2.equals(((com.google.android.datatransport.cct.internal.NetworkConnectionInfo) obj).getMobileSubtype());
        }
        // A null subtype matches only another null subtype.
        if (((com.google.android.datatransport.cct.internal.NetworkConnectionInfo) obj).getMobileSubtype() != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        NetworkType networkType2 = this.networkType;
        int i2 = 0;
        // Mixes the two hashes with 1000003, using 0 for null fields; the multiplication may
        // overflow and wrap, which still gives the same value for equal objects.
        int hashCode = ((networkType2 == null ? 0 : networkType2.hashCode()) ^ 1000003) * 1000003;
        MobileSubtype mobileSubtype2 = this.mobileSubtype;
        if (mobileSubtype2 != null) {
            i2 = mobileSubtype2.hashCode();
        }
        return hashCode ^ i2;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
