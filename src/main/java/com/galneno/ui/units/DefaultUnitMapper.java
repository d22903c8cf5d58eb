/*
 * Converts course domain objects into the view models used by the units screens: unit list
 * entries, unit header details, download states and progress summaries. Unit list entries are
 * built by buildUnitModel, which takes resource details from UnitInfo by the unit's number and
 * adds the unit's id, code and an enabled flag. The public toUnitModel, toUnitModels and
 * toUnitLessons all go through it. Download states come from a DownloadQueue lookup per unit,
 * falling back to whether the unit's ref appears in a list of level titles. The class keeps no
 * state, so its methods can be called in any order.
 */
package com.galneno.ui.units;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.utils.Pair2;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.DownloadItem;
import com.galneno.course.domain.model.DownloadProgress;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.ModuleInfo;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.CompletedLessonSet;
import com.galneno.ui.managedownloads.CourseUnitState;
import com.galneno.ui.managedownloads.DownloadButtonState;

import java.util.ArrayList;
import java.util.List;

import rosetta.CollectorUtils;
import rosetta.TextLayoutParams;
import rosetta.UnitInfo;
import rosetta.Stream;

import org.apache.commons.lang.StringUtils;

/**
 * A default implementation of {@link UnitMapper}.
 */
public final class DefaultUnitMapper implements UnitMapper {

    /**
     * Maps queue statuses to button states one to one, except that DOWNLOADED shows as AVAILABLE.
     * Any other status gives UNAVAILABLE, and a null status throws NullPointerException from the
     * switch.
     */
    private DownloadButtonState mapDownloadState(DownloadStatus status) {
        switch (status) {
            case QUEUED:
                return DownloadButtonState.QUEUED;
            case DOWNLOADING:
                return DownloadButtonState.DOWNLOADING;
            case PAUSED:
                return DownloadButtonState.PAUSED;
            case DOWNLOADED:
                return DownloadButtonState.AVAILABLE;
            default:
                return DownloadButtonState.UNAVAILABLE;
        }
    }

    /**
     * Used when a unit has no entry in the download queue. Gives AVAILABLE if any level title
     * equals the unit's ref and UNAVAILABLE otherwise, so an empty list always gives UNAVAILABLE.
     */
    private DownloadButtonState resolveAvailability(Unit lesson, List<LevelTitle> levelTitles) {
        return Stream.of(levelTitles)
                .anyMatch(f -> f.equals(lesson.ref)) ? DownloadButtonState.AVAILABLE : DownloadButtonState
                .UNAVAILABLE;
    }

    /**
     * Finds the first pair whose key equals filter and reports whether its value is non-empty.
     * Later pairs with the same key are ignored, and no match gives false: [(m1, ""), (m1, x)]
     * with filter m1 gives false. StringUtils compares null keys without throwing and counts a
     * null value as empty.
     */
    private boolean isAttributeEnabled(List<Pair2<String, String>> attributes, String filter) {
        return Stream.of(attributes)
                .filter(f -> StringUtils.equals(f.first, filter))
                .map(s -> !StringUtils.isEmpty(s.second))
                .findFirst()
                .orElse(Boolean.FALSE);
    }

    private boolean isCourseFlagged(UnitInfo info) {
        return info.unlockedByDefault;
    }

    /**
     * Looks up UnitInfo by the unit's number and merges its resource fields with the unit's own id
     * and code, the appearance index and delay, the enabled flag and the UnitInfo
     * unlockedByDefault value.
     */
    private TextLayoutParams buildUnitModel(
            Unit unit, int appearIndex, int appearDelay, boolean enabled) {
        String moduleId = unit.id;
        UnitInfo data = UnitInfo.ofIndex(unit.number);
        return new TextLayoutParams(data.nameRes,
                data.leftImageRes,
                data.rightImageRes,
                data.alignment,
                data.titleRes,
                data.unitNumber,
                data.colorIndex,
                moduleId,
                unit.code,
                appearIndex,
                appearDelay,
                enabled, isCourseFlagged(data));
    }

    /**
     * Overload with no appearance index or delay (both 0). The public overload passes true for the
     * enabled flag, toUnitLessons passes false, and toUnitModels passes whether the unit is not
     * completed.
     */
    private TextLayoutParams toUnitModel(Unit unit, boolean notCompleted) {
        return buildUnitModel(unit, 0, 0, notCompleted);
    }

    /**
     * When the flag is false every model passes. When it is true, only models whose singleLine is
     * false are kept.
     */
    private boolean passesFilter(boolean notCompletedOnly, TextLayoutParams unit) {
        if (!notCompletedOnly) {
            return true;
        }
        return !unit.singleLine;
    }

    @Override
    public int getLevelIndexResource(int index) {
        // Accepts one-based indices 1 to 20. Any other value, such as 0 or 21, falls back to the
        // first unit's title rather than failing.
        switch (index) {
            case 1:
                return R.string.unit_one_title;
            case 2:
                return R.string.unit_two_title;
            case 3:
                return R.string.unit_three_title;
            case 4:
                return R.string.unit_four_title;
            case 5:
                return R.string.unit_five_title;
            case 6:
                return R.string.unit_six_title;
            case 7:
                return R.string.unit_seven_title;
            case 8:
                return R.string.unit_eight_title;
            case 9:
                return R.string.unit_nine_title;
            case 10:
                return R.string.unit_ten_title;
            case 11:
                return R.string.unit_eleven_title;
            case 12:
                return R.string.unit_twelve_title;
            case 13:
                return R.string.unit_thirteen_title;
            case 14:
                return R.string.unit_fourteen_title;
            case 15:
                return R.string.unit_fifteen_title;
            case 16:
                return R.string.unit_sixteen_title;
            case 17:
                return R.string.unit_seventeen_title;
            case 18:
                return R.string.unit_eighteen_title;
            case 19:
                return R.string.unit_nineteen_title;
            case 20:
                return R.string.unit_twenty_title;
            default:
                return R.string.unit_one_title;
        }
    }

    /**
     * @return A {@link TextLayoutParams}, which represents given {@link Unit}.
     */
    @Override
    public TextLayoutParams toUnitModel(Unit unit) {
        return toUnitModel(unit, true);
    }

    /**
     * @return A sorted list of {@link TextLayoutParams}, representing the units of the given courses. The
     * objects are filtered by {@link TextLayoutParams#singleLine}, according to the flag provided.
     */
    @Override
    public List<TextLayoutParams> toUnitModels(
            List<Course> levels, CompletedLessonSet completedLessons, boolean updateState) {
        // Flattens the units of all courses in list order and builds one model per unit, with
        // enabled set to whether the unit is not completed. It then applies passesFilter with
        // updateState and sorts with WIDTH_COMPARATOR, so the output order need not follow course
        // order.
        return Stream.of(levels).flatMap(l -> Stream.of(l.units)).map(s -> toUnitModel(s,
                completedLessons.isNotCompleted(
                        s))).filter(f -> passesFilter(updateState, f)).sorted(TextLayoutParams.WIDTH_COMPARATOR)
                .collect(CollectorUtils.toList());
    }

    @Override
    public UnitBounds toUnitBounds(Unit unit) {

        // unit.number is zero-based here while the second argument is one-based, so case 2
        // produces 3 with the unit_three resources. Some cases pass 0 in place of one of the two
        // drawable ids. Numbers outside 0 to 19 throw IllegalArgumentException, unlike
        // getLevelIndexResource, which falls back.
        switch (unit.number) {
            case 0:
                return new UnitBounds(
                        unit.id, 1, R.string.unit_one_title, R.color.unit_one, R.drawable.unit_1_l, 0);
            case 1:
                return new UnitBounds(
                        unit.id, 2, R.string.unit_two_title, R.color.unit_two, R.drawable.unit_2_l, 0);
            case 2:
                return new UnitBounds(
                        unit.id, 3, R.string.unit_three_title, R.color.unit_three, R.drawable.unit_3_l,
                        R.drawable.unit_3_r);
            case 3:
                return new UnitBounds(
                        unit.id, 4, R.string.unit_four_title, R.color.unit_four, 0, R.drawable.unit_4_r);
            case 4:
                return new UnitBounds(
                        unit.id, 5, R.string.unit_five_title, R.color.unit_five, R.drawable.unit_5_l, 0);
            case 5:
                return new UnitBounds(
                        unit.id, 6, R.string.unit_six_title, R.color.unit_six, R.drawable.unit_6_l,
                        R.drawable.unit_6_r);
            case 6:
                return new UnitBounds(
                        unit.id, 7, R.string.unit_seven_title, R.color.unit_seven, 0, R.drawable.unit_7_l);
            case 7:
                return new UnitBounds(
                        unit.id, 8, R.string.unit_eight_title, R.color.unit_eight, 0, R.drawable.unit_8_l);
            case 8:
                return new UnitBounds(
                        unit.id, 9, R.string.unit_nine_title, R.color.unit_nine, R.drawable.unit_9_l, 0);
            case 9:
                return new UnitBounds(
                        unit.id, 10, R.string.unit_ten_title, R.color.unit_ten, 0, R.drawable.unit_10_r);
            case 10:
                return new UnitBounds(
                        unit.id, 11, R.string.unit_eleven_title, R.color.unit_eleven, 0, R.drawable.unit_11_l);
            case 11:
                return new UnitBounds(
                        unit.id, 12, R.string.unit_twelve_title, R.color.unit_twelve, 0, R.drawable.unit_12_l);
            case 12:
                return new UnitBounds(
                        unit.id, 13, R.string.unit_thirteen_title, R.color.unit_thirteen, R.drawable.unit_13_l,
                        0);
            case 13:
                return new UnitBounds(
                        unit.id, 14, R.string.unit_fourteen_title, R.color.unit_fourteen, R.drawable.unit_14_l,
                        0);
            case 14:
                return new UnitBounds(
                        unit.id, 15, R.string.unit_fifteen_title, R.color.unit_fifteen, 0,
                        R.drawable.unit_15_r);
            case 15:
                return new UnitBounds(
                        unit.id, 16, R.string.unit_sixteen_title, R.color.unit_sixteen, 0,
                        R.drawable.unit_16_l);
            case 16:
                return new UnitBounds(
                        unit.id, 17, R.string.unit_seventeen_title, R.color.unit_seventeen,
                        R.drawable.unit_17_l, 0);
            case 17:
                return new UnitBounds(
                        unit.id, 18, R.string.unit_eighteen_title, R.color.unit_eighteen, R.drawable.unit_18_l,
                        0);
            case 18:
                return new UnitBounds(
                        unit.id, 19, R.string.unit_nineteen_title, R.color.unit_nineteen, 0,
                        R.drawable.unit_19_l);
            case 19:
                return new UnitBounds(
                        unit.id, 20, R.string.unit_twenty_title, R.color.unit_twenty, 0, R.drawable.unit_20_l);
            default:
                throw new IllegalArgumentException("Cannot mapLanguageItem unit to view model: " + unit.toString());
        }
    }

    @Override
    public List<CourseUnitState> toUnitLessons(
            Course course, List<LevelTitle> levels, DownloadQueue callback) {
        // Each unit, in course order, yields exactly one entry, and every model is built with the
        // enabled flag false.
        List<CourseUnitState> downloads = new ArrayList<>(4);
        Stream.of(course.units).forEach(unit -> {
            // A queue entry takes priority and supplies its status and progress counts. The level
            // titles are consulted only when the queue has nothing for this unit.
            DownloadProgress progress = callback.findByEntry(unit);
            if (progress != null) {
                downloads.add(
                        new CourseUnitState(
                                toUnitModel(unit, false),
                                mapDownloadState(progress.getStatus()),
                                progress.getProgress(),
                                progress.getTotal()));
            } else {
                downloads.add(new CourseUnitState(toUnitModel(unit, false),
                        resolveAvailability(unit, levels)));
            }
        });
        return downloads;
    }

    @Override
    public List<UnitDownloadState> toUnitDownloads(
            List<Course> items, List<LevelTitle> levels, DownloadQueue callback) {
        // The capacity assumes about four units per course, but the list grows as needed.
        List<UnitDownloadState> downloads = new ArrayList<>(items.size() * 4);
        for (final Course course : items) {
            for (final Unit unit : course.units) {
                UnitDownloadState download = null;
                // Both the queue and the level list may be null. A unit with no queue entry and no
                // matching ref in the levels is left out, so the result can be shorter than the
                // unit count, or empty.
                if (callback != null) {
                    final DownloadItem item = callback.findByEntry(unit);
                    if (item != null) {
                        download = new UnitDownloadState(unit.id, item);
                    }
                }
                // Only reached without a queue entry; the ref must be contained in the level list
                // by equals.
                if (download == null && levels != null && levels.contains(unit.ref)) {
                    download = new UnitDownloadState(unit.id, UnitDownloadState.DownloadStatus.AVAILABLE);
                }
                if (download != null) {
                    downloads.add(download);
                }
            }
        }
        return downloads;
    }

    @Override
    public List<UnitItem> toUnitProgresses(
            List<ModuleInfo> items, List<Pair2<String, String>> attributes) {
        // Keeps module order. A module whose id has no non-empty attribute value gets score and
        // count 0 and the flag false, while enabled modules carry their own score and count.
        return Stream.of(items).map(module -> {
            if (!isAttributeEnabled(attributes, module.id)) {
                return new UnitItem(module.title, 0, 0, false);
            }
            return new UnitItem(module.title, module.score, module.count, true);
        }).collect(CollectorUtils.toList());
    }
}
