package rosetta;

/**
 * Function of one argument returning R.
 */
public interface OneArgFunction<P1, R> extends kotlin.c<R> {
    R invoke(P1 p1);
}
