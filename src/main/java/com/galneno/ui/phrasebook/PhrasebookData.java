/*
 * Parcelable snapshot of a phrasebook topic: its title and subtitle, three item lists, points,
 * progress, audio volume and an enabled flag. The parcel order is title, items, incorrectItems,
 * acceptedItems, points, subtitle, progress, volume ordinal or -1, enabled byte. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.galneno.ui.phrasebook;

import android.os.Parcel;
import android.os.Parcelable;

import com.galneno.coreui.view.AudioIndicatorView;

import java.util.Collections;
import java.util.List;

public final class PhrasebookData implements Parcelable
{

    /**
     * The lists from Collections.emptyList() cannot be modified, but the lists rebuilt from a
     * parcel are ArrayLists, so callers cannot rely on either form.
     */
    public static final PhrasebookData EMPTY = new PhrasebookData("", Collections.emptyList(),
            Collections.emptyList(), Collections.emptyList(), 0, "", 0, AudioIndicatorView.Volume.NORMAL, false);

    public static final Creator<PhrasebookData> CREATOR = new Creator<PhrasebookData>()
    {
        @Override
        public PhrasebookData createFromParcel(Parcel in)
        {
            return new PhrasebookData(in);
        }

        @Override
        public PhrasebookData[] newArray(int size)
        {
            return new PhrasebookData[size];
        }
    };

    public final List<PhrasebookItem> items;
    public final List<PhrasebookItem> incorrectItems;
    public final List<PhrasebookItem> acceptedItems;
    public final AudioIndicatorView.Volume audioState;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    /**
     * Holds the raw value; getPoints returns it scaled by 10.
     */
    public final int points;
    public final int progress;

    public PhrasebookData(String title, List<PhrasebookItem> items,
                          List<PhrasebookItem> incorrectItems,
                          List<PhrasebookItem> acceptedItems,
                          int points,
                          String subtitle,
                          int progress,
                          AudioIndicatorView.Volume audioState,
                          boolean enabled)
    {
        this.title = title;
        this.items = items;
        this.incorrectItems = incorrectItems;
        this.acceptedItems = acceptedItems;
        this.points = points;
        this.subtitle = subtitle;
        this.progress = progress;
        this.audioState = audioState;
        this.enabled = enabled;
    }

    protected PhrasebookData(Parcel in)
    {
        title = in.readString();
        // createTypedArrayList returns null when the list was written as null, so after a round
        // trip these fields can be null.
        items = in.createTypedArrayList(PhrasebookItem.CREATOR);
        incorrectItems = in.createTypedArrayList(PhrasebookItem.CREATOR);
        acceptedItems = in.createTypedArrayList(PhrasebookItem.CREATOR);
        points = in.readInt();
        subtitle = in.readString();
        progress = in.readInt();
        int tmpAudioState = in.readInt();
        // Decoding by ordinal means reordering AudioIndicatorView.Volume constants changes what
        // parceled values turn into.
        audioState = tmpAudioState == -1 ? null : AudioIndicatorView.Volume.values()[tmpAudioState];
        enabled = in.readByte() != 0;
    }

    /**
     * For example, points 7 gives 70. Values above Integer.MAX_VALUE / 10 wrap to negative
     * numbers.
     */
    public int getPoints()
    {
        return points * 10;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(title);
        dest.writeTypedList(items);
        dest.writeTypedList(incorrectItems);
        dest.writeTypedList(acceptedItems);
        dest.writeInt(points);
        dest.writeString(subtitle);
        dest.writeInt(progress);
        // A null audioState is written as -1 and read back as null.
        dest.writeInt(audioState == null ? -1 : audioState.ordinal());
        dest.writeByte((byte) (enabled ? 1 : 0));
    }
}
