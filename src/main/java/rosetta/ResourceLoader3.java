/*
 * Declares loading the bytes of a file path, delivered as an RxJava Single.
 */
package rosetta;

import rx.Single;

public interface ResourceLoader3 {
    Single<byte[]> load(String filePath);
}
