/*
 * Use case that answers a size query for a key in a chosen byte unit, wrapping the lookup in an
 * RxJava Single.
 */
package rosetta;

import com.galneno.domain.FileSizeProvider;
import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

public final class FetchIdUseCase implements SingleUseCase<FetchIdUseCase.Params, Long> {
    private final FileSizeProvider repository;

    public static class Params {
        public final String key;
        public final FileSizeProvider.ByteUnit type;

        public Params(String str, FileSizeProvider.ByteUnit type) {
            this.key = str;
            this.type = type;
        }
    }

    public FetchIdUseCase(FileSizeProvider repository) {
        this.repository = repository;
    }

    @Override
    public Single<Long> execute(Params params) {
        // fromCallable defers the work, so the callable runs only when the Single is subscribed,
        // and any exception it throws is emitted as an error.
        return Single.fromCallable(new ResourceQueryCallable(this, params));
    }

    public Long fetchId(Params params) throws Exception {
        return this.repository.sizeIn(params.key, params.type);
    }
}
