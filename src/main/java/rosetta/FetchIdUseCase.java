package rosetta;

import com.galneno.domain.IdRepository;
import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

public final class FetchIdUseCase implements SingleUseCase<FetchIdUseCase.Params, Long> {
    private final IdRepository repository;

    public static class Params {
        public final String key;
        public final IdRepository.IdType type;

        public Params(String str, IdRepository.IdType type) {
            this.key = str;
            this.type = type;
        }
    }

    public FetchIdUseCase(IdRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<Long> execute3(Params params) {
        return Single.fromCallable(new ResourceQueryCallable(this, params));
    }

    public Long fetchId(Params params) throws Exception {
        return this.repository.getId(params.key, params.type);
    }
}
