package com.galneno.ui.deeplinking;

import rx.Observable;

/**
 * Absence is signalled by DeepLinkData.EMPTY itself, which DeepLinkPresenterImpl checks for by
 * identity.
 */
public interface DeepLinkProvider {

    /**
     * Emits a non-null DeepLinkData instance
     *
     * If no deep link data is present, DeepLinkData.EMPTY will be emitted
     * If deep link uses namespace, this value will be the path of the returned DeepLinkData
     *
     * @return never null deep link data
     */
    Observable<DeepLinkData> getDeepLinkData();
}
