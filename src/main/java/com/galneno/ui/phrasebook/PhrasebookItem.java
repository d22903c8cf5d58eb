/*
 * Parcelable phrasebook entry with its index, text range, text, order and listening state.
 * writeToParcel writes index, range, text, order, then the state ordinal or -1, and the Parcel
 * constructor reads them back in that order.
 */
package com.galneno.ui.phrasebook;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhrasebookItem implements Parcelable
{

    public final int index;
    public final PhrasebookRange range;
    public final String text;
    public final int order;
    public final ItemState state;

    /**
     * Stored by ordinal, so reordering these constants changes how parceled items decode; for
     * example, a stored 1 means INCORRECT only while it is the second constant.
     */
    public enum ItemState
    {
        UNHEARD,
        INCORRECT,
        ACCEPTED
    }

    public PhrasebookItem(int index, PhrasebookRange range, String text, int order,
                          ItemState state)
    {
        this.index = index;
        this.range = range;
        this.text = text;
        this.order = order;
        this.state = state;
    }

    protected PhrasebookItem(Parcel in)
    {
        index = in.readInt();
        // Uses PhrasebookRange's class loader so the nested Parcelable can be found during
        // unparceling.
        range = in.readParcelable(PhrasebookRange.class.getClassLoader());
        text = in.readString();
        order = in.readInt();
        int tmpState = in.readInt();
        state = tmpState == -1 ? null : ItemState.values()[tmpState];
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(index);
        dest.writeParcelable(range, flags);
        dest.writeString(text);
        dest.writeInt(order);
        dest.writeInt(state == null ? -1 : state.ordinal());
    }

    public static final Creator<PhrasebookItem> CREATOR = new Creator<PhrasebookItem>()
    {
        @Override
        public PhrasebookItem createFromParcel(Parcel in)
        {
            return new PhrasebookItem(in);
        }

        @Override
        public PhrasebookItem[] newArray(int size)
        {
            return new PhrasebookItem[size];
        }
    };
}
