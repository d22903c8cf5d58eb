/*
 * Exercises the shared helpers directly, each test on plain inputs with no Android screen
 * involved. Stream chains filter, sort, map and collect; CollectorUtils supplies the joining, list
 * and map collectors, and Optional3 is what findFirst and the list look-ups hand back.
 * RetrySchedulerImpl is driven through RxJava's retryWhen with a zero delay, so its budget is
 * checked without waiting. The remaining checks cover percentages, sign-up text rules, time and
 * date formatting, constraint anchors and whitespace.
 */
package com.galneno.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rosetta.CollectionArrayMap;
import rosetta.CollectorUtils;
import rosetta.ConstraintWidget;
import rosetta.DateFormatProvider;
import rosetta.Optional3;
import rosetta.Stream;
import rosetta.TimeFormatter;
import rx.Observable;

/**
 * The rules the shared helpers carry for the jobs: the stream pipeline the data layers map and
 * filter with, list and map look-ups, the retry budget, percentages of progress, sign-up text checks, times and dates, whitespace handling.
 */
@RunWith(RobolectricTestRunner.class)
public final class CoreRulesTest {

    @Test
    public void streamFiltersMapsSortsAndCollectsInOrder() {
        // Order matters: the filter drops "x" before sortBy orders by the string itself ("unit 1"
        // < "unit 2" < "unit 3"), so map uppercases only three names.
        List<String> names = Stream.of(Arrays.asList("unit 3", "x", "unit 1", "unit 2"))
                .filter(name -> name.startsWith("unit"))
                .sortBy(name -> name)
                .map(name -> name.toUpperCase())
                .collect(CollectorUtils.toList());
        assertEquals(Arrays.asList("UNIT 1", "UNIT 2", "UNIT 3"), names);

        // The end bound is exclusive: range(0, 3) yields 0, 1, 2.
        assertEquals(Arrays.asList(0, 1, 2), Stream.range(0, 3).toList());
        // zip stops at the shorter stream, so "c" has no partner and only "a1" and "b2" come out.
        assertEquals(Arrays.asList("a1", "b2"),
                Stream.zip(Stream.of("a", "b", "c"), Stream.of(1, 2), (s, i) -> s + i).toList());
        assertTrue(Stream.of(1, 2, 3).anyMatch(i -> i == 2));
        assertTrue(Stream.of(1, 2, 3).noneMatch(i -> i > 3));
        // The fold starts at the identity 0: 0 + 1 + 2 + 3 = 6.
        assertEquals(Integer.valueOf(6), Stream.of(1, 2, 3).reduce(0, (a, b) -> a + b));
    }

    @Test
    public void collectorsJoinAndRejectDuplicateKeys() {
        assertEquals("[a,b]", Stream.of("a", "b").collect(CollectorUtils.joiningWithAffixes(",", "[", "]")));
        // Empty input still gets the prefix and suffix, giving "[]".
        assertEquals("[]", Stream.<CharSequence>of(Collections.<CharSequence>emptyList())
                .collect(CollectorUtils.joiningWithAffixes(",", "[", "]")));
        // An empty first element still takes a slot, so the result starts with the separator.
        assertEquals(",a,b", Stream.of("", "a", "b").collect(CollectorUtils.joining(",")));

        Map<String, Integer> lengths = Stream.of("ab", "abc").collect(CollectorUtils.toMap(s -> s, String::length));
        assertEquals(Integer.valueOf(3), lengths.get("abc"));
        // Two equal keys must fail rather than overwrite; the message names the key and both
        // values, here the lengths 1 and 1.
        try {
            Stream.of("a", "a").collect(CollectorUtils.toMap(s -> s, String::length));
            fail("a duplicate key must be rejected");
        } catch (IllegalStateException expected) {
            assertEquals("Duplicate key a (attempted merging values 1 and 1)", expected.getMessage());
        }
    }

    @Test
    public void arrayMapRemovesTheGivenKeys() {
        CollectionArrayMap<String, Integer> map = new CollectionArrayMap<>();
        map.put("a", 1);
        map.put("b", 2);
        // Returns true because an entry was removed; "b" is untouched.
        assertTrue(map.removeAllElements(Collections.singletonList("a")));
        assertFalse(map.containsKey("a"));
        assertTrue(map.containsKey("b"));
    }

    @Test
    public void optionalKeepsOrDropsItsValue() {
        assertEquals("fallback", Optional3.<String>ofNullable(null).orElse("fallback"));
        assertEquals(Integer.valueOf(5), Optional3.of("hello").map(String::length).orElse(0));
        assertFalse(Optional3.of("hello").filter(s -> s.isEmpty()).isPresent());
        assertEquals("first", Stream.of("first", "second").findFirst().get());
        assertFalse(Stream.of(Collections.emptyList()).findFirst().isPresent());
    }

    @Test
    public void listLookupsFallBackAndRetriesStopAtTheirBudget() {
        CollectionHelper collections = new CollectionUtils();
        List<String> units = Arrays.asList("u1", "u2");
        // Index -1 and index 2 (equal to the size) are both out of range and fall back, as does a
        // null list.
        assertEquals("none", collections.getOrElse(units, -1, "none"));
        assertEquals("none", collections.getOrElse(units, 2, "none"));
        assertEquals("none", collections.getOrElse(null, 0, "none"));
        // Yields the index of the first match, "u2" at 1, or an empty optional when nothing
        // matches.
        assertEquals(Integer.valueOf(1), collections.filterToObservable(units, "u2"::equals).get());
        assertFalse(collections.filterToObservable(units, "u3"::equals).isPresent());
        assertEquals(units, collections.concat(null, units));
        // Unlike Map.getOrDefault, a key present but mapped to null still gives the default.
        assertEquals("d", collections.getOrDefault(Collections.singletonMap("k", null), "k", "d"));

        AtomicInteger attempts = new AtomicInteger();
        try {
            // defer re-runs the lambda on each resubscription, so each attempt bumps the counter;
            // a budget of 2 retries means three attempts and the third error, "try 3", comes
            // through.
            Observable.defer(() -> Observable.error(new IllegalStateException("try " + attempts.incrementAndGet())))
                    .retryWhen(new RetrySchedulerImpl().retryHandler(2, 0, TimeUnit.MILLISECONDS))
                    .toBlocking().first();
            fail("the error must come through once the retries are spent");
        } catch (IllegalStateException expected) {
            assertEquals("try 3", expected.getMessage());
        }
    }

    @Test
    public void percentagesRoundHalfUp() {
        PercentageCalculator calculator = new PercentageCalculatorImpl();
        // Rounds half up: 1/3 = 33.3 gives 33, 2/3 = 66.7 gives 67, 4/4 gives 100.
        assertEquals(33, calculator.percentage(1, 3));
        assertEquals(67, calculator.percentage(2, 3));
        assertEquals(0, calculator.percentage(0, 3));
        assertEquals(100, calculator.percentage(4, 4));
    }

    @Test
    public void signUpTextChecks() {
        TextSpanFormatter formatter = new TextSpanFormatter(null, null);
        // An address with no dot after the domain, and an empty one, are refused.
        assertTrue(formatter.isValidEmail("learner@example.com"));
        assertFalse(formatter.isValidEmail("learner@example"));
        assertFalse(formatter.isValidEmail(""));
        // Passwords need at least six characters ("abc12" has five) and no spaces.
        assertTrue(formatter.isValidPassword("abc123"));
        assertFalse(formatter.isValidPassword("abc12"));
        assertFalse(formatter.isValidPassword("abc 123"));
        // Uppercasing keeps the accent under the given locale; empty input stays empty.
        assertEquals("ÉCOLE", TextSpanFormatter.toUpperCaseLocale("école", java.util.Locale.FRENCH));
        assertEquals("", TextSpanFormatter.toUpperCaseLocale("", java.util.Locale.FRENCH));
    }

    @Test
    public void timesAndDatesFormat() throws Exception {
        // 125,000 ms is 2 min 5 s; 999 ms truncates to "00:00"; one hour shows as "60:00", with no
        // hours field.
        assertEquals("02:05", TimeFormatter.formatMinutesSeconds(125_000L));
        assertEquals("00:00", TimeFormatter.formatMinutesSeconds(999L));
        assertEquals("60:00", TimeFormatter.formatMinutesSeconds(3_600_000L));
        String stamp = "2020-01-02T03:04:05Z";
        // Parsing then formatting leaves the stamp unchanged.
        assertEquals(stamp, DateFormatProvider.getFormat().format(DateFormatProvider.getFormat().parse(stamp)));
    }

    @Test
    public void anchorDependentCountsOnlyWhenItsOppositeSideIsConnected() {
        ConstraintWidget parent = new ConstraintWidget();
        ConstraintWidget child = new ConstraintWidget();
        // With only the child's left side connected, the parent's left anchor reports no
        // dependent.
        child.left.connect(parent.left, 0, -1, false);
        assertFalse(parent.left.hasDependentConnection());
        // Once the opposite side is connected too, the parent's left anchor counts its dependent.
        child.right.connect(parent.right, 0, -1, false);
        assertTrue(parent.left.hasDependentConnection());
    }

    @Test
    public void whitespaceIsNormalized() {
        StringHelper helper = new StringHelperImpl();
        // Tabs and newlines collapse to single spaces, trailing space is trimmed, and null gives
        // "".
        assertEquals("a b", helper.normalizeWhitespace("a\t\nb "));
        assertEquals("", helper.normalizeWhitespace(null));
        assertTrue(helper.isBlank(""));
        // Only the empty string counts as blank here; spaces alone do not.
        assertFalse(helper.isBlank("  "));
    }
}
