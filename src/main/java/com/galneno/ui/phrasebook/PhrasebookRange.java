/*
 * Parcelable pair of start and end positions. ofText in PhrasebookPhrase uses end as the text
 * length, so end is one past the last character there.
 */
package com.galneno.ui.phrasebook;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhrasebookRange implements Parcelable
{
    public final int start;
    public final int end;

    public PhrasebookRange(int start, int end)
    {
        this.start = start;
        this.end = end;
    }

    /**
     * Reads start, then end, matching the order writeToParcel writes them; swapping either side
     * would swap the two values.
     */
    protected PhrasebookRange(Parcel in)
    {
        start = in.readInt();
        end = in.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(start);
        dest.writeInt(end);
    }

    public static final Creator<PhrasebookRange> CREATOR = new Creator<PhrasebookRange>()
    {
        @Override
        public PhrasebookRange createFromParcel(Parcel in)
        {
            return new PhrasebookRange(in);
        }

        @Override
        public PhrasebookRange[] newArray(int size)
        {
            return new PhrasebookRange[size];
        }
    };
}
