/*
 * Stateless Func2 singleton that casts its inputs to a String and a ValuesBlock and pairs them;
 * other types throw ClassCastException.
 */
package rosetta;

import com.galneno.core.utils.Pair2;

import rx.functions.Func2;

public final class ResultPairFunc implements Func2 {

  private ResultPairFunc() {}

  @Override
  public final Object call(Object object, Object object2) {
    String string = (String) object;
    ValuesBlock wrapper = (ValuesBlock) object2;
    return new Pair2<>(string, wrapper);
  }

  public static final ResultPairFunc INSTANCE = new ResultPairFunc();
}
