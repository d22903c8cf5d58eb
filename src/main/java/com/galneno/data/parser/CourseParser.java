/*
 * Declares four operations that each read an InputStream and emit one model through an RxJava
 * Single; summary and status both yield a ModelSpec.
 */
package com.galneno.data.parser;

import java.io.InputStream;

import rosetta.ContentGroup2;
import rosetta.LessonContent2;
import rosetta.ModelSpec;

import rx.Single;

public interface CourseParser {
    Single<ContentGroup2> parseOverview(InputStream overviewInput);
    Single<ModelSpec> parseSummary(InputStream summaryInput);
    Single<LessonContent2> parseCourse(InputStream courseStream);
    Single<ModelSpec> parseStatus(InputStream statusInput);
}
