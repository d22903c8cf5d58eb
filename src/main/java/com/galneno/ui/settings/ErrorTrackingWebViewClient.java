/*
 * A WebViewClient that keeps every navigation inside the same WebView and tracks whether the
 * current load failed. onPageStarted clears the flag, onReceivedError sets it, and isFailed reads
 * it; this onReceivedError overload also fires for subresource errors, not only the main page.
 */
package com.galneno.ui.settings;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ErrorTrackingWebViewClient extends WebViewClient {
    private boolean failed = false;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps the navigation in this WebView instead of
        // handing it to another app.
        view.loadUrl(url);
        return true;
    }

    public boolean isFailed() {
        return failed;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

        this.failed = true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        this.failed = false;
    }
}
