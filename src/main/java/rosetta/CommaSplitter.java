package rosetta;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class CommaSplitter extends Lambda<List<? extends String>> implements OneArgFunction< String, List<? extends String>> {
    public static final CommaSplitter INSTANCE = new CommaSplitter();

    CommaSplitter() {
        super(1);
    }

    @Override
    public final List<String> invoke(String it) {
        Preconditions5.checkNotNullParameter(it, "it");
        // Splits one line on TrainingPlanParser.LIST_SEPARATOR. The remaining arguments are passed
        // as splitDefault defines them.
        return StringSplitting.splitDefault(it, new String[]{TrainingPlanParser.LIST_SEPARATOR}, false, 0, 6, null);
    }
}
