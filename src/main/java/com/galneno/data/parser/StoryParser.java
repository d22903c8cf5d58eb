/*
 * Contract for turning an XML input stream into a single ConfigPayload.
 */
package com.galneno.data.parser;

import java.io.InputStream;

import rosetta.ConfigPayload;

import rx.Single;

public interface StoryParser {
    Single<ConfigPayload> parseStory(InputStream inputStream);
}
