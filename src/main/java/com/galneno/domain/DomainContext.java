package com.galneno.domain;

/**
 * DomainContext as the application component hands it out (ApplicationComponent.domainContext()).
 */
public interface DomainContext {
}
