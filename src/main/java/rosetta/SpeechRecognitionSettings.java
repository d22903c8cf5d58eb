/*
 * Immutable speech recognition settings that Gson maps to and from the given JSON field names. A
 * null voice type becomes VoiceType.INDEPENDENT both in the constructor and in getVoiceType. The
 * getter covers objects Gson builds without running the constructor, and equals and hashCode go
 * through it so such objects compare the same as constructed ones.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpeechRecognitionSettings {
  @SerializedName("isSpeechRecognitionEnabled")
  private final boolean speechRecognitionEnabled;
  @SerializedName("voiceType")
  private final VoiceType voiceType;
  @SerializedName("speechRecognitionDifficulty")
  private final int speechRecognitionDifficulty;
  public SpeechRecognitionSettings(boolean speechRecognitionEnabled, VoiceType voiceType, int speechRecognitionDifficulty) {
    this.speechRecognitionEnabled = speechRecognitionEnabled;
    this.voiceType = voiceType == null ? VoiceType.INDEPENDENT : voiceType;
    this.speechRecognitionDifficulty = speechRecognitionDifficulty;
  }
  public final int getSpeechRecognitionDifficulty() {
    return speechRecognitionDifficulty;
  }
  public final VoiceType getVoiceType() {
    if (voiceType == null) {
      return VoiceType.INDEPENDENT;
    }
    return voiceType;
  }
  public final boolean getSpeechRecognitionEnabled() {
    return speechRecognitionEnabled;
  }
  /**
   * Returns a new instance with only the enabled flag changed; the voice type and difficulty are
   * carried over.
   */
  public final SpeechRecognitionSettings withSpeechRecognitionEnabled(boolean enabled) {
    return new SpeechRecognitionSettings(enabled, getVoiceType(), speechRecognitionDifficulty);
  }
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Requires exactly this class, so a subclass instance is never equal.
    if (other == null || !Intrinsics.areEqual(SpeechRecognitionSettings.class, other.getClass())) {
      return false;
    }
    SpeechRecognitionSettings th = (SpeechRecognitionSettings) other;
    if (speechRecognitionEnabled != th.speechRecognitionEnabled) {
      return false;
    }
    if (speechRecognitionDifficulty != th.speechRecognitionDifficulty || getVoiceType() != th.getVoiceType()) {
      return false;
    }
    return true;
  }
  @Override
  public int hashCode() {
    // Enabled counts as 1 and disabled as 0; for example, enabled, a voice hash h and difficulty 3
    // give (1 × 31 + h) × 31 + 3.
    return ((((speechRecognitionEnabled ? 1 : 0) * 31) + getVoiceType().hashCode()) * 31) + speechRecognitionDifficulty;
  }
  /**
   * Holds no state; its public constructor only takes a marker argument and delegates to the
   * private one.
   */
  public static final Companion Companion = new Companion(null);
  public static final boolean DEFAULT_ENABLED = false;
  public static final int DEFAULT_DIFFICULTY = 3;
  public static final SpeechRecognitionSettings DEFAULT_SETTINGS = new SpeechRecognitionSettings(true, VoiceType.INDEPENDENT, DEFAULT_DIFFICULTY);
  public static final class Companion {

    private Companion() {

    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
