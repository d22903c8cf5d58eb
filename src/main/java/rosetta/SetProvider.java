package rosetta;

import com.google.android.datatransport.Encoding;
import java.util.Set;

/**
 * Being a Set, equal Encoding items appear only once.
 */
public interface SetProvider extends ExtrasHolder {
    Set<Encoding> getItemSet();
}
