/*
 * A single use case that fetches a size in megabytes for the fixed key through FetchIdUseCase and
 * maps it to a Boolean with ThresholdMapper against the given limit. checkDefaultSize applies a
 * limit of 300.
 */
package rosetta;

import static com.galneno.domain.FileSizeProvider.ByteUnit.MB;

import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

public final class ResourceSizeCheck implements SingleUseCase<Integer, Boolean>
{
    public static final int DEFAULT_THRESHOLD = 300;
    public static final int DEFAULT_LIMIT = 10;
    private final FetchIdUseCase fetchIdUseCase;
    private final String key;

    public ResourceSizeCheck(FetchIdUseCase fetchIdUseCase, String key)
    {
        this.fetchIdUseCase = fetchIdUseCase;
        this.key = key;
    }

    public Single<Boolean> checkDefaultSize()
    {
        return execute(DEFAULT_THRESHOLD);
    }

    @Override
    public Single<Boolean> execute(Integer limit)
    {
        // The key and MB unit are fixed per instance, and only the limit varies between calls.
        final FetchIdUseCase.Params params = new FetchIdUseCase.Params(key, MB);
        return fetchIdUseCase.execute(params)
                .map(new ThresholdMapper(limit));
    }
}
