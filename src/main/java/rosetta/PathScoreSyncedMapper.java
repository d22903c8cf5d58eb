/*
 * Rx function that casts each value to a Retrofit Response and maps it through the repository's
 * mapResponse, along with the id and ConfigSnapshot fixed at construction.
 */
package rosetta;

import retrofit2.Response;

import rx.functions.Func1;

public final class PathScoreSyncedMapper implements Func1 {
    public final CourseRepository6 repository;
    public final String id;
    public final ConfigSnapshot request;

    public PathScoreSyncedMapper(CourseRepository6 repository, String id, ConfigSnapshot request) {
        this.repository = repository;
        this.id = id;
        this.request = request;
    }

    @Override
    public final Object call(Object obj) {
        return this.repository.mapResponse(this.id, this.request, (Response) obj);
    }
}
