/*
 * Simple XML mapping for a string element with id and text attributes. The annotated constructor
 * parameters let the library fill the final fields directly.
 */
package rosetta;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "string")
public final class StringResource {
    @Attribute(name = "id")
    public final String id;
    @Attribute(name = "text")
    public final String text;

    public StringResource(@Attribute(name = "text") String text, @Attribute(name = "id") String id) {
        this.text = text;
        this.id = id;
    }
}
