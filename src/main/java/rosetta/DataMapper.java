/*
 * Stateless singleton mapper that casts its input to LayoutSlotData and converts it with
 * CourseDtoMapper.toActivityContext.
 */
package rosetta;

public final class DataMapper implements ValueMapper4 {

	public static final DataMapper INSTANCE = new DataMapper();

	private DataMapper() {
	}

	@Override
	public final Object apply(Object o) {
		return CourseDtoMapper.toActivityContext((LayoutSlotData) o);
	}
}
