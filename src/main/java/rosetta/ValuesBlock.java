/*
 * BaseBlock that also keeps a values list, stored as given beside the name and entries.
 */
package rosetta;

import java.util.List;

public final class ValuesBlock extends BaseBlock {
    public final List<Object> values;

    public ValuesBlock(String name, List<Word> entries, List<Object> values) {
        super(name, entries);
        this.values = values;
    }
}
