/*
 * A platform hook whose random source is a ThreadLocalRandomProvider, with a new one created on
 * each createRandom call.
 */
package rosetta;

public class ProducerFactory extends PlatformSupport {
  @Override
  public RandomSource createRandom() {
    return new ThreadLocalRandomProvider();
  }
}
