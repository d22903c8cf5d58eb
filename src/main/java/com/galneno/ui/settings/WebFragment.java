/*
 * Shows one web page in a WebView. Callers build the arguments with createArguments and pass them
 * to newInstance. onCreateView reads the URL back, and onViewCreated configures the web view,
 * installs an ErrorTrackingWebViewClient and loads the URL. Back presses step through the page
 * history until there is none or the client reports a failure.
 */
package com.galneno.ui.settings;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.FeatureFlags;

import rosetta.FragmentComponent;
import rosetta.LegacyAnalyticsBase;

/**
 * Fragment that hosts a web view, reading {@link #KEY_URL} bundle arg as the URL to load.
 */
public final class WebFragment extends LegacyAnalyticsBase implements FeatureFlags {
    public static final String CLASS_NAME = WebFragment.class.getName();
    private static final String KEY_SCREEN_NAME = "screen_name";

    private static final String KEY_URL = "url";

    @BindView(R.id.web_view) WebView webView;

    /**
     * Set by readArguments in onCreateView, so it is ready when onViewCreated loads it.
     */
    private String url;

    private ErrorTrackingWebViewClient webViewClient;

    public static Bundle createArguments(String url, AnalyticsTracker.ScreenName screenName) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putSerializable(KEY_SCREEN_NAME, screenName);
        return args;
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(R.layout.fragment_web, container, false);
        bindButterKnife(this, view);
        readArguments();
        return view;
    }

    private void readArguments() {
        // getArguments is dereferenced directly, so the fragment must be created with non-null
        // arguments, as newInstance does.
        final Bundle arguments = getArguments();
        url = arguments.getString(KEY_URL);
        AnalyticsTracker.ScreenName screenName = (AnalyticsTracker.ScreenName) arguments.getSerializable(KEY_SCREEN_NAME);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on, and overview mode with a wide viewport fits
        // wide pages to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);

        // Kept in a field so onBackPressed can ask whether loading failed.
        webViewClient = new ErrorTrackingWebViewClient();
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(url);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when it navigated back itself. Returning false lets the caller handle
        // back, including after a failed load that still has history.
        final boolean canGoBack = webView.canGoBack();
        final boolean webViewClientHasNoError = webViewClient != null && !webViewClient.isFailed();
        if (canGoBack && webViewClientHasNoError) {
            webView.goBack();
            return true;
        }

        return false;
    }

    public static WebFragment newInstance(Bundle args) {
        final WebFragment webFragment = new WebFragment();
        webFragment.setArguments(args);
        return webFragment;
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        fragmentComponent.injectWebFragment(this);
    }

    @Override
    public boolean isEnabled() {
        // Always reports this flag as off.
        return false;
    }
}
