package com.galneno.domain.interactor;

/**
 * A use case that maps a Boolean result onward.
 */
public interface BooleanUseCase {
    Object mapResult(Boolean result);
}
