/*
 * Presenter contract that receives an incoming link, as a Uri or as parcelled DeepLinkData, before
 * it is started.
 */
package com.galneno.ui.deeplinking;

import android.net.Uri;

import com.galneno.core.PresenterView;
import com.galneno.core.BaseView;

public interface DeepLinkPresenter extends PresenterView<BaseView> {

    void setDeepLink(Uri link, DeepLinkData deepLinkData);
}
