/*
 * Stateless singleton ValueMapper4 that casts its input to ChunkItem and converts it with
 * CourseDtoMapper.toChapterEntry.
 */
package rosetta;

public final class UserIdMapper implements ValueMapper4 {
  public static final UserIdMapper INSTANCE = new UserIdMapper();

  private UserIdMapper() {
  }

  @Override
  public final Object apply(Object obj) {
    return CourseDtoMapper.toChapterEntry((ChunkItem) obj);
  }
}
