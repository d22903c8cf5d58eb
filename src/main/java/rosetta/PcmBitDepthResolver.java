package rosetta;

public final class PcmBitDepthResolver implements ChallengeBubbleStateMapper {

  private final int valueForFlag(boolean flag) {
    // True gives 2, and false gives 8.
    return flag ? 2 : 8;
  }

  private final int valueForType(int type) {
    // Type 6 gives 4, and every other type gives 1.
    return type == 6 ? 4 : 1;
  }

  // A mode of 0 selects by type, any other mode by flag.
  @Override
  public int resolve(int type, int mode, boolean flag) {
    return mode == 0
        ? valueForType(type)
        : valueForFlag(flag);
  }

}
