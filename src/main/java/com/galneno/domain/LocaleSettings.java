package com.galneno.domain;

/**
 * LocaleSettings as DomainModule hands it out; its implementations are bound there.
 */
public interface LocaleSettings {
}
