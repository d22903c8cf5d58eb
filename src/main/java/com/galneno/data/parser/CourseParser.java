package com.galneno.data.parser;

import java.io.InputStream;

import rosetta.Course;
import rosetta.CourseOverview;
import rosetta.ModelSpec;

import rx.Single;

/**
 * Each parse returns an rx Single, which emits exactly one value or an error.
 */
public interface CourseParser {
    Single<CourseOverview> parseOverview(InputStream overviewInput);
    Single<ModelSpec> parseSummary(InputStream summaryInput);
    Single<Course> parseCourse(InputStream courseStream);
    Single<ModelSpec> parseStatus(InputStream statusInput);
}
