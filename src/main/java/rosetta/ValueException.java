/*
 * Exception carrying the BigInteger value it concerns alongside the message passed to
 * BaseException.
 */
package rosetta;

import java.math.BigInteger;

public final class ValueException extends BaseException {
   private BigInteger value;

   public ValueException(BigInteger value, String message) {
      super(message);
      this.value = value;
   }

   public BigInteger getValue() {
      return this.value;
   }
}
