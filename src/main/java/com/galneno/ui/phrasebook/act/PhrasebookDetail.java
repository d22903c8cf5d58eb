/*
 * Carries one phrasebook act as a set of final public fields and lets Android flatten it into a
 * Parcel and rebuild it, so it can be passed as a screen argument. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order: actId, expectedText, imagePath,
 * sessionId, subtitle, words, languageId, topicId, completed. Android uses the CREATOR field to
 * reach that private constructor when unparcelling.
 */
package com.galneno.ui.phrasebook.act;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One phrasebook act as the player pages and the act screen show it: the phrase, its image and
 * sound resources, its translation in the user's language, its words, where it belongs (language,
 * topic) and whether the user has completed it. Passed to the act screen as an argument.
 */
public final class PhrasebookDetail implements Parcelable {
    public final String actId;
    public final String expectedText;
    public final String imagePath;
    public final String sessionId;
    public final String subtitle;
    public final List<PhrasebookPosition> words;
    public final String languageId;
    public final String topicId;
    public final boolean completed;

    /**
     * The parameter order differs from the field and parcel order: sessionId comes second and
     * expectedText fourth. Callers must follow this parameter list, not the field list.
     */
    public PhrasebookDetail(String actId, String sessionId, String imagePath, String expectedText, String subtitle,
                            List<PhrasebookPosition> words, String languageId, String topicId, boolean completed) {
        this.actId = actId;
        this.expectedText = expectedText;
        this.imagePath = imagePath;
        this.sessionId = sessionId;
        this.subtitle = subtitle;
        this.words = words;
        this.languageId = languageId;
        this.topicId = topicId;
        this.completed = completed;
    }

    /**
     * Values are read back in exactly the order writeToParcel wrote them; with any other order,
     * strings would land in the wrong fields without an error. words always becomes a new
     * ArrayList filled from the parcel.
     */
    private PhrasebookDetail(Parcel in) {
        actId = in.readString();
        expectedText = in.readString();
        imagePath = in.readString();
        sessionId = in.readString();
        subtitle = in.readString();
        words = new ArrayList<>();
        in.readTypedList(words, PhrasebookPosition.CREATOR);
        languageId = in.readString();
        topicId = in.readString();
        // completed travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        completed = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actId);
        dest.writeString(expectedText);
        dest.writeString(imagePath);
        dest.writeString(sessionId);
        dest.writeString(subtitle);
        dest.writeTypedList(words);
        dest.writeString(languageId);
        dest.writeString(topicId);
        dest.writeByte((byte) (completed ? 1 : 0));
    }

    public static final Creator<PhrasebookDetail> CREATOR = new Creator<PhrasebookDetail>() {
        @Override
        public PhrasebookDetail createFromParcel(Parcel in) {
            return new PhrasebookDetail(in);
        }

        @Override
        public PhrasebookDetail[] newArray(int size) {
            return new PhrasebookDetail[size];
        }
    };
}
