package rosetta;

/**
 * Pairs each page number with the captured count (ContentPagingService.pageRange).
 */
public final class PagePairMapper implements ValueMapper4<Integer, com.galneno.core.utils.Pair2<Integer, Integer>> {
    public final int count;

    public PagePairMapper(int count) {
        this.count = count;
    }

    @Override
    public com.galneno.core.utils.Pair2<Integer, Integer> apply(Integer page) {
        return ContentPagingService.access$4000(count, page);
    }
}
