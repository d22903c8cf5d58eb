package rosetta;

import com.galneno.domain.interactor.LanguageHintEligibilityUseCase;

import rx.functions.Func1;

/**
 * Rx mapping function that passes each string, with its owner, to LanguageHintEligibilityUseCase.mapName.
 */
public final class NameMapFunc implements Func1 {
    public final LanguageHintEligibilityUseCase owner;

    public NameMapFunc(LanguageHintEligibilityUseCase owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object obj) {
        return LanguageHintEligibilityUseCase.mapName(this.owner, (String) obj);
    }
}
