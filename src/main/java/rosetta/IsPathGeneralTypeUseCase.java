package rosetta;

import com.galneno.domain.interactor.GetPathByIdUseCase;

import rx.Single;

/**
 * Whether the path with the given id is of the general (core lesson) type, as its stored type
 * says (ChunkIndexUseCase chunks only those).
 */
public final class IsPathGeneralTypeUseCase implements com.galneno.domain.interactor.SingleUseCase<String, Boolean> {
    private final GetPathByIdUseCase getPathByIdUseCase;

    public IsPathGeneralTypeUseCase(GetPathByIdUseCase getPathByIdUseCase) {
        this.getPathByIdUseCase = getPathByIdUseCase;
    }

    @Override
    public Single<Boolean> execute(String pathId) {
        return getPathByIdUseCase.execute(new GetPathByIdUseCase.Request(pathId, false))
                .map(path -> LessonPathViewModel.PathType.GENERAL.getValue().equals(path.type));
    }
}
