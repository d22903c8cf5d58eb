/*
 * Breaks one text line into parts on each comma and keeps empty parts, so "purpose,Travel" gives
 * ["purpose", "Travel"] and "a,,b" gives three parts. TrainingPlanParser.parse applies it to every
 * line before ListToPairMapper.
 */
package rosetta;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class CommaSplitter extends Lambda<List<String>> implements OneArgFunction< String, List<String>> {
    public static final CommaSplitter INSTANCE = new CommaSplitter();

    CommaSplitter() {
        super(1);
    }

    @Override
    public final List<String> invoke(String it) {
        Preconditions5.checkNotNullParameter(it, "it");
        // Splits one line on TrainingPlanParser.LIST_SEPARATOR, case-sensitive and without a limit.
        return kotlin.text.StringsKt.split(it, new String[]{TrainingPlanParser.LIST_SEPARATOR}, false, 0);
    }
}
