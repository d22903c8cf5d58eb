/*
 * Stateless singleton that casts its input to ApiSpeexSound and converts it with
 * CourseDtoMapper.toRecording.
 */
package rosetta;

public final class RecordingMapper implements ValueMapper4 {

  public static final RecordingMapper INSTANCE = new RecordingMapper();

  private RecordingMapper() {
  }

  @Override
  public final Object apply(Object obj) {
    return CourseDtoMapper.toRecording((ApiSpeexSound) obj);
  }
}
