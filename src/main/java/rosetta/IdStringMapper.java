/*
 * ValueMapper4 that fixes an int id and passes it, with each String input, to
 * FileHelper.access$4700.
 */
package rosetta;

public final class IdStringMapper implements ValueMapper4 {
  public final int id;

  public IdStringMapper(int i) {
    this.id = i;
  }

  @Override
  public final Object apply(Object obj) {
    return FileHelper.access$4700(this.id, (String) obj);
  }
}
