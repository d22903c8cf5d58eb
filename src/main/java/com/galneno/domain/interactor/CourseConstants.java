/*
 * Holds the exercise type string "general" as a shared constant.
 */
package com.galneno.domain.interactor;

public final class CourseConstants {
    public static final String GENERAL_PATH = "general";
}
