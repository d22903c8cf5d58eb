package rosetta;

import java.util.Set;

/**
 * Being a Set, equal zq items appear only once.
 */
public interface SetProvider extends as {
    Set<zq> getItemSet();
}
