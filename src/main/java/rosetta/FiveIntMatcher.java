/*
 * A stateless, shared ID3 frame predicate that passes its five int arguments, in order, to
 * MatcherHolder.access$3700 and returns its answer.
 */
package rosetta;

public final class FiveIntMatcher implements com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
{

    public static final FiveIntMatcher INSTANCE = new FiveIntMatcher();

    private FiveIntMatcher(){
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5){
        return MatcherHolder.access$3700(i,i2,i3,i4,i5);
    }
}
