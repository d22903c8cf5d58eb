/*
 * Produces a display name from the current language. The repository result is mapped through
 * ResponseMapFunc and ListMapper, reduced to a TaggedRecord's name, and finally normalized by
 * NormalizeTextFunc using the display-name operations. recordsOf and firstRecord are static
 * helpers.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CourseModelOperations;
import rosetta.CourseRequest;
import rosetta.TaggedRecord;
import rosetta.UserRepository2;

import rx.Single;

public final class UserNameLoader {

    private final UserRepository2 userService;

    private final CourseModelOperations nameMapper;

    public UserNameLoader(UserRepository2 userRepository, CourseModelOperations getDisplayNameUseCase) {
        this.userService = userRepository;
        this.nameMapper = getDisplayNameUseCase;
    }

    static List recordsOf(CourseRequest request) {
        return request.getRecords();
    }

    static TaggedRecord firstRecord(List list) {
        // An empty list throws IndexOutOfBoundsException.
        return (TaggedRecord) list.get(0);
    }

    public Single<String> loadUserName() {
        // The lambda requires the ListMapper step to emit a TaggedRecord, or it throws
        // ClassCastException.
        Single single = userService.getCurrentLanguage().map(ResponseMapFunc.INSTANCE).map(ListMapper.INSTANCE).map(r -> ((TaggedRecord) r).name);
        CourseModelOperations mapper = nameMapper;
        // Throws NullPointerException now if the operations are null, before NormalizeTextFunc
        // captures them.
        mapper.getClass();
        return single.map(new NormalizeTextFunc(mapper));
    }
}
