package rosetta;

import retrofit2.Response;

import rx.functions.Func1;

public final class ResponseMapper9 implements Func1 {
    public final ResponseHandler service;

    public ResponseMapper9(ResponseHandler service) {
        this.service = service;
    }

    /**
     * The input must be a Retrofit Response. Any other type throws ClassCastException.
     */
    @Override
    public final java.lang.Object call(java.lang.Object o) {
        return ResponseHandler.mapResponse(this.service, (Response) o);
    }
}
