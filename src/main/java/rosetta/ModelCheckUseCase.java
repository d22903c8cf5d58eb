/*
 * Wraps the repository's hasContent check for a unit in a Single that runs the check on each
 * subscription; any exception from the repository becomes the Single's error.
 */
package rosetta;

import com.galneno.course.domain.model.UnitRef;
import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

public final class ModelCheckUseCase implements SingleUseCase<UnitRef, Boolean> {

	private final CourseRepository5 gateway;

	public ModelCheckUseCase(CourseRepository5 gateway) {
		this.gateway = gateway;
	}

	@Override
	public Single<Boolean> execute(UnitRef unit) {
		return Single.fromCallable(() -> evaluate(unit));
	}

	public Boolean evaluate(UnitRef unit) throws Exception {
		return gateway.hasContent(unit);
	}
}
