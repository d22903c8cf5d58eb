/*
 * Price and language details of a purchased language, readable from JSON through Gson names and
 * passable between Android components as a Parcelable. The parcel constructor and writeToParcel
 * must handle the seven fields in the same order, since a Parcel holds no field names. EMPTY
 * stands for no data, with blank strings and a zero price.
 */
package com.galneno.inappbilling.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PurchasedLanguageData implements Parcelable {

    public static final PurchasedLanguageData EMPTY = new PurchasedLanguageData("", 0L, "", "", "", "", "");

    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<PurchasedLanguageData> CREATOR = new Creator<PurchasedLanguageData>() {
        @Override
        public PurchasedLanguageData createFromParcel(Parcel parcel) {
            return new PurchasedLanguageData(parcel);
        }

        @Override
        public PurchasedLanguageData[] newArray(int size) {
            return new PurchasedLanguageData[size];
        }
    };

    @SerializedName("normalized_price")
    public final String normalizedPrice;

    @SerializedName("price_micros")
    public final long priceMicros;

    @SerializedName("display_price")
    public final String displayPrice;

    @SerializedName("currency_code")
    public final String currencyCode;

    @SerializedName("sku")
    public final String sku;

    @SerializedName("subscription_period")
    public final String subscriptionPeriod;

    @SerializedName("language")
    public final String language;

    public PurchasedLanguageData(String normalizedPrice, long priceMicros, String displayPrice, String currencyCode,
                                 String sku, String subscriptionPeriod, String language) {
        this.normalizedPrice = normalizedPrice;
        this.priceMicros = priceMicros;
        this.displayPrice = displayPrice;
        this.currencyCode = currencyCode;
        this.sku = sku;
        this.subscriptionPeriod = subscriptionPeriod;
        this.language = language;
    }

    /**
     * Reads in writeToParcel order: one string, one long, then five strings; swapping any read
     * would shift values into the wrong fields.
     */
    protected PurchasedLanguageData(Parcel in) {
        normalizedPrice = in.readString();
        priceMicros = in.readLong();
        displayPrice = in.readString();
        currencyCode = in.readString();
        sku = in.readString();
        subscriptionPeriod = in.readString();
        language = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it at the same position in the parcel
        // constructor.
        dest.writeString(normalizedPrice);
        dest.writeLong(priceMicros);
        dest.writeString(displayPrice);
        dest.writeString(currencyCode);
        dest.writeString(sku);
        dest.writeString(subscriptionPeriod);
        dest.writeString(language);
    }
}
