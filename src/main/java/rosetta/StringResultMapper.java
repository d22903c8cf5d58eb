/*
 * ValueMapper4 that binds one string and maps each EntryItem through
 * CourseDtoMapper.toCurriculumPath with that string.
 */
package rosetta;

public final class StringResultMapper implements ValueMapper4 {

    public final String value;

    public StringResultMapper(String str) {
        this.value = str;
    }

    @Override
    public final Object apply(Object obj) {
        return CourseDtoMapper.toCurriculumPath(this.value, (EntryItem) obj);
    }
}
