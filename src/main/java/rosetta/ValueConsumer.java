/*
 * Generic callback that receives one value of type T through accept, extending ValueConsumer3.
 */
package rosetta;

public interface ValueConsumer<T> extends ValueConsumer3<T> {

    void accept(T value);
}
