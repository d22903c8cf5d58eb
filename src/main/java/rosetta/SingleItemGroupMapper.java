/*
 * ValueMapper4 that passes each RawRecord, together with the bound builder, to
 * LessonGroupBuilder.toSingleItemGroup.
 */
package rosetta;

public final class SingleItemGroupMapper
  implements ValueMapper4
{
  public final LessonGroupBuilder builder;

  public SingleItemGroupMapper(LessonGroupBuilder builder)
  {
    this.builder = builder;
  }

  @Override
  public final Object apply(Object record)
  {
    return LessonGroupBuilder.toSingleItemGroup(this.builder, (RawRecord)record);
  }
}
