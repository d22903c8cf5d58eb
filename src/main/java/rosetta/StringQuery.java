/*
 * Declares two regex-based string queries: a yes-or-no match and a list of results.
 */
package rosetta;

import java.util.List;

public interface StringQuery {
    boolean matches(String regex);

    List<String> findAll(String regex);
}
