/*
 * Immutable Parcelable record of one speech interaction: id, cue time, prompt, response, response
 * score and challenge index. writeToParcel and ModelCreator.createFromParcel define its parcel
 * layout together, so their field orders must match exactly. equals, hashCode and toString each
 * cover the same six fields.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

public final class SpeechInteractionModel implements Parcelable {
    private final String id;
    private final int cueTime;
    private final SpeechPromptModel prompt;
    private final SpeechResponseModel response;
    private final SpeechResponseScore responseScore;
    private final int challengeIndex;

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, cueTime, prompt, response,
     * score, challengeIndex; reordering either side alone makes later fields read from the wrong
     * position.
     */
    private static final class ModelCreator implements Parcelable.Creator<SpeechInteractionModel> {
        @Override
        public SpeechInteractionModel createFromParcel(Parcel in) {
            Preconditions5.checkNotNullParameter(in, "parcel");
            return new SpeechInteractionModel(
                in.readString(),
                in.readInt(),
                SpeechPromptModel.CREATOR.createFromParcel(in),
                SpeechResponseModel.CREATOR.createFromParcel(in),
                SpeechResponseScore.CREATOR.createFromParcel(in),
                in.readInt()
            );
        }

        @Override
        public SpeechInteractionModel[] newArray(int size) {
            // Returns an array of the requested size whose slots start null.
            return new SpeechInteractionModel[size];
        }
    }

    /**
     * Android looks up this public static field named CREATOR when rebuilding the object from a
     * parcel.
     */
    public static final Parcelable.Creator<SpeechInteractionModel> CREATOR = new ModelCreator();

    static {
        // The empty model is built here but not kept.
        new SpeechInteractionModel("", 0, SpeechPromptModel.Companion.empty(), SpeechResponseModel.Companion.getEmpty(), SpeechResponseScore.Companion.getEmpty(), -1);
    }

    /**
     * Each of the four reference arguments goes to Preconditions5.checkNotNullParameter with its
     * name; hashCode later calls hashCode on these fields directly.
     */
    public SpeechInteractionModel(String id, int cueTime, SpeechPromptModel prompt, SpeechResponseModel response, SpeechResponseScore responseScore, int challengeIndex) {
        Preconditions5.checkNotNullParameter(id, "id");
        Preconditions5.checkNotNullParameter(prompt, "prompt");
        Preconditions5.checkNotNullParameter(response, "response");
        Preconditions5.checkNotNullParameter(responseScore, "responseScore");
        this.id = id;
        this.cueTime = cueTime;
        this.prompt = prompt;
        this.response = response;
        this.responseScore = responseScore;
        this.challengeIndex = challengeIndex;
    }

    public final int getChallengeIndex() {
        return challengeIndex;
    }

    public final int getCueTime() {
        return cueTime;
    }

    public final String getId() {
        return id;
    }

    public final SpeechPromptModel getPrompt() {
        return prompt;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    public final SpeechResponseModel getResponse() {
        return response;
    }

    @Override
    public boolean equals(Object other) {
        // Checks run in field order and stop at the first mismatch; references compare through
        // Preconditions5.areEqual, ints through !=.
        if(this == other) return true;

        if(!(other instanceof SpeechInteractionModel)) return false;

        SpeechInteractionModel that = (SpeechInteractionModel)other;
        if(!Preconditions5.areEqual(this.id, that.id)) return false;
        if(this.cueTime != that.cueTime) return false;
        if(!Preconditions5.areEqual(this.prompt, that.prompt)) return false;
        if(!Preconditions5.areEqual(this.response, that.response)) return false;
        if(!Preconditions5.areEqual(this.responseScore, that.responseScore)) return false;
        if(this.challengeIndex != that.challengeIndex) return false;

        return true;
    }

    public final SpeechResponseScore getResponseScore() {
        return responseScore;
    }

    @Override
    public int hashCode() {
        // Combines the same six fields that equals compares, multiplying by 31 before each
        // addition, e.g. id hash 10 and cueTime 2 give 10*31+2 = 312 before the prompt step; int
        // overflow wraps silently.
        int hash = this.id.hashCode();
        hash = hash * 31 + Integer.hashCode(cueTime);
        hash = hash * 31 + prompt.hashCode();
        hash = hash * 31 + response.hashCode();
        hash = hash * 31 + responseScore.hashCode();
        hash = hash * 31 + Integer.hashCode(challengeIndex);

        return hash;
    }

    @Override
    public String toString() {
        return "SpeechInteractionModel(id=" + this.id + ", cueTime=" + this.cueTime + ", prompt=" + this.prompt + ", response=" + this.response + ", responseScore=" + this.responseScore + ", challengeIndex=" + this.challengeIndex + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes in the order createFromParcel reads; each nested model writes its own fields into
        // the same parcel in between.
        Preconditions5.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeInt(this.cueTime);
        this.prompt.writeToParcel(out, flags);
        this.response.writeToParcel(out, flags);
        this.responseScore.writeToParcel(out, flags);
        out.writeInt(this.challengeIndex);
    }
}
