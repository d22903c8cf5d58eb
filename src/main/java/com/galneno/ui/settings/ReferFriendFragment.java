/*
 * Fragment that shows the refer-a-friend page in a WebView and turns the page's sms links into an
 * SMS compose intent. After the view is created, setupWebView enables JavaScript, sets the cache
 * mode and installs a client, then loads the URL from resources. The client hides the loading
 * indicator when a page finishes and intercepts sms navigations. It passes the link's body text
 * through access$sendSms to sendSmsIntent, which starts the intent only when some app can handle
 * it. onDestroyView detaches the client, and the injected logger records the case where no
 * activity is attached.
 */
package com.galneno.ui.settings;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galneno.ViewIds;
import com.galneno.coreui.view.DrawableAnimationView;

import javax.inject.Inject;

import rosetta.AnalyticsLogger2;
import rosetta.DefaultArgsMarker;
import rosetta.FragmentComponent;
import rosetta.LegacyAnalyticsBase;
import rosetta.Preconditions5;
import kotlin.text.StringsKt;

public final class ReferFriendFragment extends LegacyAnalyticsBase {
    public static final Companion Companion = new Companion((DefaultArgsMarker) null);
    /**
     * Set in the static initializer to this class's fully qualified name.
     */
    public static final String TAG;
    @Inject
    public AnalyticsLogger2 crashlyticsLogger;

    /**
     * Static bridge the anonymous WebViewClient uses to reach the private sendSmsIntent.
     */
    public static final void access$sendSms(ReferFriendFragment $this, String body) {
        $this.sendSmsIntent(body);
    }

    public static final ReferFriendFragment newInstance() {
        return Companion.create();
    }

    /**
     * Fails through throwUninitialized when injection never set the field. The throw null that
     * follows makes sure a null is never returned, even if that call returns.
     */
    public final AnalyticsLogger2 getCrashlyticsLogger() {
        AnalyticsLogger2 analyticsLogger2 = this.crashlyticsLogger;
        if (analyticsLogger2 == null) {
            Preconditions5.throwUninitialized("crashlyticsActivityLogger");
            throw null;
        }
        return analyticsLogger2;
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        Preconditions5.requireParam(fragmentComponent, "fragmentComponent");
        // The component sets the logger through injectSettingsPreferencesScreen.
        fragmentComponent.injectSettingsPreferencesScreen(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions5.requireParam(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_refer_a_friend, container, false);
    }

    @Override
    public void onViewCreated(View layout, Bundle savedInstanceState) {
        Preconditions5.requireParam(layout, "view");
        super.onViewCreated(layout, savedInstanceState);
        // getView() already returns the inflated layout here, and setupWebView depends on it for
        // every WebView lookup.
        setupWebView();
    }

    @Override
    public void onDestroyView() {
        View layout = getView();
        ((WebView) (layout == null ? null : layout.findViewById(ViewIds.webView))).setWebViewClient(null);
        super.onDestroyView();
    }

    private final void setupWebView() {
        View layout = getView();
        ((WebView) (layout == null ? null : layout.findViewById(ViewIds.webView))).getSettings()
                .setJavaScriptEnabled(true);
        View layout1 = getView();
        // 1 = WebSettings.LOAD_CACHE_ELSE_NETWORK
        ((WebView) (layout1 == null ? null : layout1.findViewById(ViewIds.webView))).getSettings()
                .setCacheMode(1);
        View layout2 = getView();
        ((WebView) (layout2 == null ? null : layout2.findViewById(ViewIds.webView)))
                .setWebViewClient(new WebViewClient() {
            // Stops the loading animation and then hides the indicator.
            @Override
            public void onPageFinished(WebView view, String url) {
                Preconditions5.requireParam(view, "view");
                Preconditions5.requireParam(url, "url");
                View root = ReferFriendFragment.this.getView();
                ((DrawableAnimationView) (root == null ? null
                        : root.findViewById(ViewIds.loadingIndicator))).stopAnimation();
                View root1 = ReferFriendFragment.this.getView();
                ((DrawableAnimationView) (root1 != null ? root1.findViewById(ViewIds.loadingIndicator)
                        : null)).setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A null request gives a null uri, which falls through to return false.
                Uri uri;
                if (request == null) {
                    uri = null;
                } else {
                    uri = request.getUrl();
                }
                // sms links from the page are turned into an sms intent with the link's body text
                if (uri != null && Preconditions5.areEqual(uri.getScheme(), "sms")) {
                    // The marker itself is used as the default, so the text after the first
                    // "body=" is taken, or the whole query if the marker is absent: "to=1&body=Hi"
                    // gives "Hi", and "Hi" gives "Hi". A null query leaves body empty.
                    String query = uri.getQuery();
                    String body = "";
                    if (query != null) {
                        String bodyText = StringsKt.substringAfter(query, "body=", query);
                        if (bodyText != null) {
                            body = bodyText;
                        }
                    }
                    access$sendSms(ReferFriendFragment.this, body);
                    // Returning true consumes the sms navigation. Other schemes return false so
                    // the WebView loads them itself.
                    return true;
                }
                return false;
            }
        });
        View layout3 = getView();
        ((WebView) (layout3 != null ? layout3.findViewById(ViewIds.webView) : null))
                .loadUrl(getString(R.string.refer_a_friend_url));
    }

    private final void sendSmsIntent(String body) {
        // setData replaces the sms URI given to the constructor with a bare smsto: that has no
        // recipient. The message text travels in the sms_body extra.
        Intent smsIntent = new Intent("android.intent.action.VIEW", Uri.fromParts("sms", "", (String) null));
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("sms_body", body);
        // With no attached activity the SMS is dropped after a debug log line.
        if (getActivity() == null) {
            getCrashlyticsLogger().logDebug("SettingsActivity is null");
            return;
        }
        Activity activity = getActivity();
        Preconditions5.checkNotNull(activity);
        // resolveActivity returns null when no app handles the intent. In that case nothing
        // starts, and startActivity never throws ActivityNotFoundException.
        if (smsIntent.resolveActivity(activity.getPackageManager()) != null) {
            startActivity(smsIntent);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }

        public final ReferFriendFragment create() {
            return new ReferFriendFragment();
        }
    }

    static {
        // Runs once when the class loads; requireResult checks the name before TAG is assigned.
        String name = ReferFriendFragment.class.getName();
        Preconditions5.requireResult(name, "ReferFriendFragment::class.java.name");
        TAG = name;
    }
}
