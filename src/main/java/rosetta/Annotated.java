/*
 * Exposes the list of annotations attached to the implementing element.
 */
package rosetta;

import java.lang.annotation.Annotation;
import java.util.List;

public interface Annotated {

    List<Annotation> getAnnotations();
}
