/*
 * Declares access to a list of labels and three ways to select by position (at one index, between
 * two, or over a span), each returning an ExecutionState.
 */
package rosetta;

import java.util.List;

public interface RangeSelector {

    List<String> getLabels();

    ExecutionState selectAt(int pos);

    ExecutionState selectBetween(int from, int to);

    ExecutionState selectSpan(int from, int to);
}
