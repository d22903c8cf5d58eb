/*
 * Provides an authentication view as a FrameLayout that inflates a layout holding a WebView and
 * shows a fixed inline HTML page. The init block runs setup during construction, so the lateinit
 * webView is assigned before handleBackPressed or any other override can use it. start and
 * setAuthenticationListener only store what they receive.
 */
package com.galneno.auth

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout

class GeneralAuthenticationView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs),
    AuthenticationView {

    /**
     * Reading this before setupWebView runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var webView: WebView

    private lateinit var authenticationListener: AuthenticationListener

    /**
     * Stays null until start is called.
     */
    private var authenticationRequest: AuthenticationRequest? = null

    /**
     * Static markup with a notice and two anchor links, loaded as-is without fetching anything
     * first.
     */
    private val htmlContent =
        "<html>\n" +
                "<b>Authentication coming soon</b><br/>\n" +
                "<a href=\"https://applink-one.example/?apn=com.galneno.gaia&isi=APP_STORE_ID&ius=rstotalecompanion&link=https%3A%2F%2Fauth-dev.example%2Ftoken_authentication%3FauthToken%3DAUTH_TOKEN_PLACEHOLDER%26env%3Ddevelopment%26namespace%3Ddemorewardstest%26username%3Ddemo1%252Bdevelop%2540mail.example&sd=Install+and+open+the+app+within+1+hour+after+tapping+the+button+below.&si=https%3A%2F%2Fauth-dev.example%2Fimages%2Fapp_preview_img.png&st=Open+the+app\">Gaia Firebase Link</a><br/>\n" +
                "<a href=\"https://applink-two.example/?apn=air.com.galneno.mobile.CoursePlayer&ibi=com.galneno.totale.companionhd&isi=APP_STORE_ID&ius=rstotalecompanion&link=https%3A%2F%2Fauth-dev.example%2Ftoken_authentication%3FauthToken%3DAUTH_TOKEN_PLACEHOLDER%26env%3Ddevelopment%26namespace%3Ddemorewardstest%26username%3Ddemo1%252Bdevelop%2540mail.example&sd=Install+and+open+the+app+within+1+hour+after+tapping+the+button+below.&si=https%3A%2F%2Fauth-dev.example%2Fimages%2Fapp_preview_img.png&st=Open+the+app\">Panther Firebase Link</a><br/>\n" +
                "</html>"

    init {
        setupWebView(attrs)
    }

    private fun setupWebView(attrs: AttributeSet) {
        inflate(context, R.layout.authentication_view, this)

        // Throws if the inflated layout has no view with this id or it is not a WebView.
        webView = findViewById<View>(R.id.web_view) as WebView
        val progressView: View? = findViewById(R.id.progress_view)

        // Skipped in the layout editor preview, where WebView content and settings are not needed.
        if (!isInEditMode) {
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
            webView.settings.javaScriptEnabled = true
            webView.settings.useWideViewPort = true
            webView.settings.loadWithOverviewMode = true
            webView.settings.domStorageEnabled = true
        }
    }

    /**
     * Returns true only when the press was used to step back in WebView history, e.g. after
     * following one of the links; false lets the caller handle it.
     */
    override fun handleBackPressed(): Boolean {
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }

        return false
    }

    override fun setAuthenticationListener(authenticationListener: AuthenticationListener) {
        this.authenticationListener = authenticationListener
    }

    override fun start(authenticationRequest: AuthenticationRequest, bundle: Bundle?) {
        this.authenticationRequest = authenticationRequest
    }

    override fun saveState(bundle: Bundle) {
        TODO("Not yet implemented")
    }
}
