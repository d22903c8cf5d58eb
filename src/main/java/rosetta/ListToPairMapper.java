/*
 * Turns a split line into a Pair of its first two parts and drops any further parts. A list under
 * two elements makes List.get throw IndexOutOfBoundsException.
 */
package rosetta;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

final class ListToPairMapper extends Lambda<Pair< String, String >> implements OneArgFunction<List<String>, Pair< String, String >> {
    public static final ListToPairMapper INSTANCE = new ListToPairMapper();

    ListToPairMapper() {
        super(1);
    }

    @Override
    public final Pair< String, String > invoke(List<String> it) {
        Preconditions5.checkNotNullParameter(it, "it");
        return TuplesKt.to(it.get(0), it.get(1));
    }
}
