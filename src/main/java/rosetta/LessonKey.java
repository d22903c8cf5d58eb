/*
 * Immutable holder of a lesson's act groups, a char code, a weight, a title and a name.
 */
package rosetta;

import java.util.List;

public class LessonKey {

  private final List<ShapeGroup> acts;
  private final char code;
  private final double weight;
  private final String title;
  private final String name;

  public LessonKey(List<ShapeGroup> acts, char code, double weight, double weight2, String title,
      String name) {
    this.acts = acts;
    this.code = code;
    this.weight = weight2;
    this.title = title;
    this.name = name;
  }

  public List<ShapeGroup> getActs() {
    return acts;
  }

  public double getWeight() {
    return weight;
  }

  /**
   * Starts from the char's numeric value, then folds in the name and title hashes with multiplier
   * 31; for example, 'A' contributes 65 first. A null name or title throws NullPointerException.
   */
  public static int hash(char c, String name, String title) {
    int result = 0;
    result = 31 * result + c;
    result = 31 * result + name.hashCode();
    result = 31 * result + title.hashCode();
    return result;
  }

  @Override
  public int hashCode() {
    return hash(code, name, title);
  }
}
