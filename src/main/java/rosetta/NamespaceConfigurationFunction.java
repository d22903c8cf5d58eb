/*
 * Lets an Rx pipeline map each experiment variation to a namespace through the held mapper.
 */
package rosetta;

import rx.functions.Func1;

/**
 * Func1 adapter over SignInNamespaceMapper.namespaceFor; the input must be a
 * SignInNameSpaceExperiment.Variation.
 */
public final class NamespaceConfigurationFunction implements Func1 {
    public final SignInNamespaceMapper mapper;

    public NamespaceConfigurationFunction(SignInNamespaceMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object call(Object obj) {
        // The static method receives the mapper as its first argument, and any other input type
        // throws ClassCastException here.
        return SignInNamespaceMapper.namespaceFor(this.mapper, (SignInNameSpaceExperiment.Variation) obj);
    }
}
