/*
 * Single-method contract that turns resource bytes, given a name and string parameters, into new
 * bytes, and may fail with ResourceException.
 */
package rosetta;

import com.galneno.resourceloader.data.ResourceException;

import java.util.Map;

public interface ResourceTransformer {
    byte[] transform(byte[] bytes, String name, Map<String, String> params) throws ResourceException;
}
