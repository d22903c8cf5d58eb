package com.galneno.domain;

/**
 * SpeechSettings as DomainModule hands it out; its implementations are bound there.
 */
public interface SpeechSettings {
}
