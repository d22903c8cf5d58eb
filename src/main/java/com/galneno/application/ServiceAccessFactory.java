/*
 * Supplies a ScoreCalculator created by ServiceModule.createScoreCalculator, which takes no
 * inputs. The calculator passes through Preconditions2 before it is returned.
 */
package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.ScoreCalculator;
import rosetta.Factory;

public final class ServiceAccessFactory implements Factory<ScoreCalculator> {
    private final ServiceModule serviceModule;

    public ServiceAccessFactory(ServiceModule serviceModule) {
        this.serviceModule = serviceModule;
    }

    public static ServiceAccessFactory create(ServiceModule serviceModule) {
        return new ServiceAccessFactory(serviceModule);
    }

    /**
     * Needs only the module, so callers can obtain a calculator without constructing a factory.
     * Whether calculators are shared across calls is up to the module.
     */
    public static ScoreCalculator provideServiceAccess(ServiceModule serviceModule) {
        ScoreCalculator createScoreCalculator = serviceModule.createScoreCalculator();
        Preconditions2.checkNonNullProvidesReturn(createScoreCalculator);
        return createScoreCalculator;
    }

    @Override
    public ScoreCalculator get() {
        return provideServiceAccess(this.serviceModule);
    }
}
