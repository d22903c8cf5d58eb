/*
 * Static helpers that read single digits at fixed character offsets of a path string and turn them
 * into a unit index and a lesson position. Each returns -1 when the digit is missing or not
 * numeric; the path itself must be non-null.
 */
package com.galneno.course.domain.model;

public final class LessonIndexParser {

    public static int parseUnitIndex(String lessonPath) {
        try {
            return Integer.parseInt(lessonPath.substring(5, 6)) - 1;

        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            e.printStackTrace();
            return -1;
        }
    }


    public static int parseLessonPosition(String lessonPath) {
        try {
            int unitPosition = Integer.parseInt(lessonPath.substring(5, 6)) - 1;
            int lessonLevelNumber = Integer.parseInt(lessonPath.substring(10, 11));
            // For example, digit 2 at offset 5 and digit 3 at offset 10 give 1 * 4 + 2 = 6.
            return unitPosition * 4 + (lessonLevelNumber - 1);

        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
