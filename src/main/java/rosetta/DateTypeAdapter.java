/*
 * Apollo custom type adapter that turns GraphQL scalar values into java.util.Date and back. Both
 * directions use the text format from DateFormatProvider, and the constructor sets that format to
 * UTC.
 */
package rosetta;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;

import java.util.Date;
import java.util.TimeZone;

public final class DateTypeAdapter implements CustomTypeAdapter<Date> {

    public DateTypeAdapter() {
        // decode and encode call getFormat again, so the UTC zone holds for them only if that call
        // returns the object configured here.
        DateFormatProvider.getFormat().setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public Date decode(CustomTypeValue<?> value) {
        try {
            Preconditions5.checkNotNullParameter(value, "value");
            // String.valueOf turns value.value into text, so a null payload becomes the text null
            // and then fails to parse.
            Date date = DateFormatProvider.getFormat().parse(String.valueOf(value.value));
            Preconditions5.checkNotNullExpressionValue(date, "DATE_FORMAT.parse(value.value.toString())");
            return date;
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged, checked parse errors included. rethrow never
            // returns, so this throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public CustomTypeValue<?> encode(Date value) {
        Preconditions5.checkNotNullParameter(value, "value");
        String formattedDate = DateFormatProvider.getFormat().format(value);
        Preconditions5.checkNotNullExpressionValue(formattedDate, "DATE_FORMAT.format(value)");
        return new CustomTypeValue.GraphQLString(formattedDate);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets a checked
        // throwable escape without a throws clause.
        throw (T) thrown;
    }
}
