/*
 * Rx function that maps a page number to whatever pagingService.observePageRange returns for it. A
 * non-Integer input fails the cast.
 */
package rosetta;

import rx.functions.Func1;

public final class PageRangeFunc implements Func1 {
    public final ContentPagingService pagingService;

    public PageRangeFunc(ContentPagingService pagingService) {
        this.pagingService = pagingService;
    }

    @Override
    public final Object call(Object num) {
        return this.pagingService.observePageRange((Integer) num);
    }
}
