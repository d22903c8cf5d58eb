package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The script system of a course as the progress service takes it.
 */
@Root(name = "script_system")
public final class ScriptSystemRequest {
    @Element(name = "script_system")
    public final String scriptSystem;

    public ScriptSystemRequest(String scriptSystem) {
        this.scriptSystem = scriptSystem;
    }
}
