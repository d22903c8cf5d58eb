package com.galneno.domain;

/**
 * AppConfig as DomainModule hands it out; its implementations are bound there.
 */
public interface AppConfig {
}
