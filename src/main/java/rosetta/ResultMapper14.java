package rosetta;

public final class ResultMapper14 implements ValueMapper4 {

  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final ResultMapper14 INSTANCE = new ResultMapper14();

  private ResultMapper14() {
  }

  @Override
  public final Object apply(Object obj) {
    // Input must be an ApiSpeexSound or the cast fails.
    return CourseDtoMapper.toRecording((ApiSpeexSound) obj);
  }
}
