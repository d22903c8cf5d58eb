/*
 * Mapping function that casts its input to ProductCatalogEntry and returns the result of
 * CourseDtoMapper.convertPlan.
 */
package rosetta;

public final class ItemMapFunction implements ValueMapper4 {
	public final CourseDtoMapper mapper;

	public ItemMapFunction(CourseDtoMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public final Object apply(Object t1) {
		return this.mapper.convertPlan((ProductCatalogEntry) t1);
	}
}
