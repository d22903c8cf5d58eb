/*
 * Func1 adapter that casts its input to UserType and passes it, with the held use case, to
 * UserTypeUseCase.mapUserType.
 */
package rosetta;

import com.galneno.userlib.UserType;

import rx.functions.Func1;

public final class UserTypeMapper implements Func1 {

    public final UserTypeUseCase useCase;

    public UserTypeMapper(UserTypeUseCase userTypeUseCase) {
        this.useCase = userTypeUseCase;
    }

    @Override
    public final Object call(Object obj) {
        return UserTypeUseCase.mapUserType(this.useCase, (UserType) obj);
    }
}
