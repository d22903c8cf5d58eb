/*
 * Rx mapping step that passes each emitted List, with the id captured at construction, to
 * CourseRepository6.mapById and emits whatever that returns.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ByIdListMapper implements Func1 {
    public final CourseRepository6 repository;
    public final String id;

    public ByIdListMapper(CourseRepository6 repository, String id) {
        super();
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object call(Object items) {
        CourseRepository6 repository = this.repository;
        String id = this.id;
        return repository.mapById(id, (List) items);
    }
}
