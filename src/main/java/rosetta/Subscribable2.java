package rosetta;

public interface Subscribable2<T> {

    void subscribe(Event<T> event);
}
