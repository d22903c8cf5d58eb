/*
 * Appends a short identity text for an object: null is written as null, otherwise the class's
 * simple name, an opening brace and the identity hash code in hex.
 */
package rosetta;

public class ObjectDescriber {

	public static void appendObjectDescription(Object object, StringBuilder outBuilder) {
		if (object == null) {
			outBuilder.append("null");
		} else {
			String simpleName = object.getClass().getSimpleName();
			// Anonymous classes have an empty simple name, so the full class name is used instead.
			// Only the part after its last character 46 is kept, and only when that character is
			// not at position 0.
			if (simpleName == null || simpleName.length() <= 0) {
				simpleName = object.getClass().getName();
				int dotIndex = simpleName.lastIndexOf(46);
				if (dotIndex > 0) {
					simpleName = simpleName.substring(dotIndex + 1);
				}
			}
			outBuilder.append(simpleName);
			outBuilder.append('{');
			outBuilder.append(Integer.toHexString(System.identityHashCode(object)));
		}
	}
}
