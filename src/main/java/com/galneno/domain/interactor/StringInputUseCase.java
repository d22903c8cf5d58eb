package com.galneno.domain.interactor;

/**
 * A use case run on a String input.
 */
public interface StringInputUseCase {
    Object handle(String input);

    static Object handleString(StringInputUseCase useCase, String input) {
        return useCase.handle(input);
    }
}
