/*
 * Runs a web single sign-on page in an embedded WebView and turns its final redirect into an
 * AuthenticationResponse for the listener. start stores the request, then either restores saved
 * state or checks connectivity and loads a login URL built from the environment, app id, optional
 * SSO code and UI language. A nested WebViewClient inspects navigations and intercepted resource
 * requests: a URL containing the login path marks the login step, and a login-host URL carrying a
 * token, email and user id fills the response and reports success. state and pendingState drive
 * back handling and error reporting, and a long press shown only in developer mode can restart the
 * flow against another environment.
 */
package com.galneno.auth;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.Locale;

public class SsoAuthenticationView extends FrameLayout implements AuthenticationView {
    private static String LOGIN_PATH_FRAGMENT = "saml/login";
    private static String ACCESS_TOKEN_PARAM = "rst_access_token";
    private static String USER_ID_PARAM = "user_id";
    private static String EMAIL_PARAM = "email";
    private static String SSO_CODE_PARAM = "sso_code";
    /**
     * The app id format opens the query with "?" and the others append with "&", so buildLoginUrl
     * must add the app id first.
     */
    private static String APP_ID_QUERY_FORMAT = "?app_id=%s";
    private static String SSO_CODE_QUERY_FORMAT = "&sso_code=%s";
    private static String UI_LANGUAGE_QUERY_FORMAT = "&ui_language=%s";
    private static String PRODUCTION_URL = "https://login.langapp.example/#/mobilessologin";
    private static String DEV_URL_FORMAT = "https://login-%s.dev.langapp.example/#/mobilessologin";

    /**
     * Order matters: the first entry whose tag starts with the device language wins, and the first
     * entry is also the fallback.
     */
    private static final String[] SUPPORTED_LANGUAGES = new String[]{"en-US", "de-DE", "es-419", "fr-FR", "id-ID", "it-IT", "ja-JP", "ko-KR", "pt-BR", "zh-CN", "ru-RU", "vi-VN"};
    private WebView webView;
    private View progressView;
    private View switchEnvironmentButton;
    /**
     * state is what the view has committed to; pendingState is what the next onPageFinished
     * commits, and it is set by page loads and by handleUrl.
     */
    private SsoState state;
    private SsoState pendingState;
    private AuthenticationListener authenticationListener;
    private AuthenticationRequest request;
    /**
     * Created once and reused across restarts; start only resets its environment, and handleUrl
     * sets the other fields on success.
     */
    private AuthenticationResponse response = new AuthenticationResponse();

    public SsoAuthenticationView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context);
    }

    /**
     * Example: the language "fr" gives "fr-FR", "es" gives "es-419", and an unlisted language such
     * as "nl" falls back to "en-US".
     */
    private static String getPreferredLanguage() {
        final String lang = Locale.getDefault().getLanguage();
        if (lang.equals("in")) {
            // Indonesian may be reported with the legacy language code "in"
            return "id-ID";
        }
        for (final String supportedLang : SsoAuthenticationView.SUPPORTED_LANGUAGES) {
            if (supportedLang.startsWith(lang)) {
                return supportedLang;
            }
        }
        return SsoAuthenticationView.SUPPORTED_LANGUAGES[0];
    }

    static String getSsoCodeParamName() {
        return SsoAuthenticationView.SSO_CODE_PARAM;
    }

    /**
     * API 22 and later use the asynchronous removeAllCookies with no callback and then flush to
     * storage; older releases remove the cookies and sync through CookieSyncManager.
     */
    public static void clearCookies(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            final CookieSyncManager cookieSyncmanager = CookieSyncManager.createInstance(context);
            cookieSyncmanager.startSync();
            final CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncmanager.stopSync();
            cookieSyncmanager.sync();
        }
    }

    private void setState(final SsoState state) {
        this.state = state;
    }

    /**
     * Production has a fixed address; every other environment inserts its urlSuffix into the dev
     * format, such as "QA1" for AUTH_ENVIRONMENT_QA1.
     */
    private static String getLoginUrl(final AuthenticationEnvironment environment) {
        if (environment == AuthenticationEnvironment.AUTH_ENVIRONMENT_PRODUCTION) {
            return SsoAuthenticationView.PRODUCTION_URL;
        }
        return String.format(SsoAuthenticationView.DEV_URL_FORMAT, environment.urlSuffix);
    }

    /**
     * Example: app id "abc", SSO code "xyz" and language "de-DE" append
     * "?app_id=abc&sso_code=xyz&ui_language=de-DE" to the environment's login address; a null or
     * empty code leaves its part out.
     */
    private static String buildLoginUrl(final AuthenticationEnvironment environment, final String appId, final String ssoCode) {
        String queryString = String.format(SsoAuthenticationView.APP_ID_QUERY_FORMAT, appId);
        if (ssoCode != null && !ssoCode.isEmpty()) {
            queryString += String.format(SsoAuthenticationView.SSO_CODE_QUERY_FORMAT, ssoCode);
        }
        final String locale = getPreferredLanguage();
        if (locale != null && !locale.isEmpty()) {
            queryString += String.format(SsoAuthenticationView.UI_LANGUAGE_QUERY_FORMAT, locale);
        }
        return getLoginUrl(environment) + queryString;
    }

    private void initViews(final Context context) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.authentication_view, null);
        this.addView(contentView);
        this.webView = contentView.findViewById(R.id.web_view);
        this.progressView = contentView.findViewById(R.id.progress_view);
        this.switchEnvironmentButton = contentView.findViewById(R.id.switch_environment_button);
        // The client and settings are skipped in the layout editor preview; JavaScript and DOM
        // storage are turned on for the web login page.
        if (!this.isInEditMode()) {
            this.webView.setWebViewClient(new SsoWebViewClient());
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setUseWideViewPort(true);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setDomStorageEnabled(true);
        }
        this.switchEnvironmentButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                // The dialog only appears when the system's developer options are enabled;
                // returning false leaves the long click unconsumed.
                if (Settings.Secure.getInt(SsoAuthenticationView.this.getContext().getContentResolver(), "development_settings_enabled", 0) > 0) {
                    final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(SsoAuthenticationView.this.getContext());
                    final int supportCodeDigits = 8;
                    final String supportCodeLengthWithDashes = String.format("%d-digit code (including hyphens)", supportCodeDigits);
                    builder.setTitle("Technical Support");
                    builder.setMessage(String.format("Please enter the %s provided by LangApp Technical Support.", supportCodeLengthWithDashes));
                    final EditText input = new EditText(SsoAuthenticationView.this.getContext());
                    builder.setView(input);
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            final String input1 = input.getText().toString();
                            // The entered text is matched as an environment id; any other text
                            // closes the dialog with no effect.
                            final AuthenticationEnvironment env = AuthenticationIntents.findEnvironment(input1);
                            if (env != null) {
                                // The new request keeps the current app id, drops the SSO code and
                                // clears cookies; calling start with no saved state reloads the
                                // page and replaces this.request.
                                final AuthenticationRequest request = new AuthenticationRequest(
                                        env, null, true, SsoAuthenticationView.this.request.appId, AuthenticationType.AUTH_TYPE_SSO);
                                Toast.makeText(SsoAuthenticationView.this.getContext(), "Support code sent: " + input1, Toast.LENGTH_SHORT).show();
                                SsoAuthenticationView.this.start(request, null);
                            }
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                        }
                    });
                    builder.show();
                }
                return false;
            }
        });
    }

    /**
     * The listener must already be set, because the no-network path calls it without a null check
     * and then returns without changing state.
     */
    private void loadAuthenticationPage(final boolean forceNewEmailAddress) {
        if (!NetworkUtils.isNetworkAvailable(this.getContext())) {
            this.authenticationListener.onAuthenticationFailed(AuthenticationException.NO_INTERNET_CONNECTION);
            return;
        }
        this.setState(SsoState.SSO_STATE_LOADING);
        this.progressView.setVisibility(View.VISIBLE);
        // forceNewEmailAddress also drops the request's SSO code below, so the user starts again
        // from the first login page.
        if (forceNewEmailAddress || this.request.clearCookies) {
            clearCookies(this.getContext());
        }
        final String ssoCode = forceNewEmailAddress ? null : this.request.ssoCode;
        // state stays LOADING until onPageFinished commits COMPANY; the error callbacks report
        // failure only while it is LOADING.
        this.pendingState = SsoState.SSO_STATE_COMPANY;
        this.webView.loadUrl(buildLoginUrl(this.request.environment, this.request.appId, ssoCode));
    }

    /**
     * Returns null when the parameter is absent from the URL's query.
     */
    private static String getQueryValue(final String url, final String paramName) {
        final UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
        return sanitizer.getValue(paramName);
    }

    private void restoreState(final Bundle savedInstanceState) {
        // A LOADING state means the page never finished, so the page is reloaded instead of
        // restoring WebView history; any other state, including null, restores history and hides
        // progress.
        final SsoState state = (SsoState) savedInstanceState.getSerializable("sso_state");
        this.setState(state);
        if (state == SsoState.SSO_STATE_LOADING) {
            this.loadAuthenticationPage(false);
        } else {
            this.progressView.setVisibility(View.INVISIBLE);
            this.webView.restoreState(savedInstanceState);
        }
    }

    @Override
    public boolean handleBackPressed() {
        // pendingState is checked too, so back reacts as soon as a login URL has been seen, even
        // before that page finishes loading.
        if (this.state == SsoState.SSO_STATE_LOGIN || this.pendingState == SsoState.SSO_STATE_LOGIN) {
            this.loadAuthenticationPage(true);
            return true;
        }
        return false;
    }

    @Override
    public void start(final AuthenticationRequest request, final Bundle savedInstanceState) {
        this.request = request;
        // The environment goes into the response here, because handleUrl sets only the other
        // fields.
        this.response.setEnvironment(request.environment);

        if (savedInstanceState != null) {
            this.restoreState(savedInstanceState);
        } else {
            this.loadAuthenticationPage(false);
        }
    }

    @Override
    public void saveState(final Bundle outState) {
        // Both go into the same bundle that restoreState later reads; pendingState is not saved,
        // so after a restore it is null until the next load.
        this.webView.saveState(outState);
        outState.putSerializable("sso_state", this.state);
    }

    public AuthenticationListener getAuthenticationListener() {
        return this.authenticationListener;
    }

    @Override
    public void setAuthenticationListener(final AuthenticationListener authenticationListener) {
        this.authenticationListener = authenticationListener;
    }

    /**
     * LOADING until the first page finishes, COMPANY once a fresh load's page finishes, LOGIN once
     * the login path is seen, and FINISHED once a token URL is accepted.
     */
    private enum SsoState {
        SSO_STATE_LOADING,
        SSO_STATE_COMPANY,
        SSO_STATE_LOGIN,
        SSO_STATE_FINISHED
    }

    private final class SsoWebViewClient extends WebViewClient {

        /**
         * Compares only the scheme and host, ignoring case, with the current environment's login
         * address; path, query and fragment are ignored, so any page on that host qualifies.
         */
        private boolean isFromLoginHost(final String url) {
            final Uri uri = Uri.parse(url);
            final Uri loginUri = Uri.parse(getLoginUrl(SsoAuthenticationView.this.request.environment));
            return loginUri.getScheme() != null && loginUri.getScheme().equalsIgnoreCase(uri.getScheme())
                    && loginUri.getHost() != null && loginUri.getHost().equalsIgnoreCase(uri.getHost());
        }

        /**
         * Returns true only when a login-host URL carries a token, email and user id;
         * shouldOverrideUrlLoading passes that result on, so the WebView does not load the token
         * URL itself. The SSO code may be missing, and it is then stored as null.
         */
        private boolean handleUrl(final String url) {
            boolean finished = false;
            // A plain substring test anywhere in the URL, so query text that contains the fragment
            // also counts.
            if (url.contains(SsoAuthenticationView.LOGIN_PATH_FRAGMENT)) {
                SsoAuthenticationView.this.pendingState = SsoState.SSO_STATE_LOGIN;
            }

            if (url.contains(SsoAuthenticationView.ACCESS_TOKEN_PARAM) && this.isFromLoginHost(url)) {
                final String token = getQueryValue(url, SsoAuthenticationView.ACCESS_TOKEN_PARAM);
                final String email = getQueryValue(url, SsoAuthenticationView.EMAIL_PARAM);
                final String userId = getQueryValue(url, SsoAuthenticationView.USER_ID_PARAM);
                final String ssoCode = getQueryValue(url, SsoAuthenticationView.getSsoCodeParamName());
                // If any of the three is missing, the response is left unchanged and the URL loads
                // normally.
                if (token != null && email != null && userId != null) {
                    finished = true;
                    SsoAuthenticationView.this.pendingState = SsoState.SSO_STATE_FINISHED;
                    SsoAuthenticationView.this.response.setToken(token);
                    SsoAuthenticationView.this.response.setUserId(userId);
                    SsoAuthenticationView.this.response.setEmail(email);
                    SsoAuthenticationView.this.response.setSsoCode(ssoCode);
                } else {
                    finished = false;
                }
            }
            // The same URL can reach here from several hooks; once the activity handles success it
            // clears the listener, so this null check stops repeat callbacks.
            if (finished && SsoAuthenticationView.this.authenticationListener != null) {
                SsoAuthenticationView.this.authenticationListener.onAuthenticationSucceeded(SsoAuthenticationView.this.response);
            }

            return finished;
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            this.handleUrl(url);
            // pendingState stays null after a restore until a load or handleUrl sets it; while it
            // is null, the current state is kept.
            if (SsoAuthenticationView.this.pendingState != null) {
                SsoAuthenticationView.this.setState(SsoAuthenticationView.this.pendingState);
            }
            SsoAuthenticationView.this.progressView.setVisibility(View.INVISIBLE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Failure is reported only during the initial load and only for requests under the
                // login address; other resource errors, and any errors after the first page, just
                // hide progress.
                if (SsoAuthenticationView.this.state == SsoState.SSO_STATE_LOADING
                        && SsoAuthenticationView.this.authenticationListener != null
                        && request.getUrl().toString().startsWith(getLoginUrl(SsoAuthenticationView.this.request.environment))) {
                    SsoAuthenticationView.this.authenticationListener.onAuthenticationFailed(AuthenticationException.UNKNOWN_ERROR);
                }
            }
            SsoAuthenticationView.this.progressView.setVisibility(View.INVISIBLE);
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The same rule applies to HTTP error statuses: only a failing login address
                // during the initial load reports failure.
                if (SsoAuthenticationView.this.state == SsoState.SSO_STATE_LOADING
                        && SsoAuthenticationView.this.authenticationListener != null
                        && request.getUrl().toString().startsWith(getLoginUrl(SsoAuthenticationView.this.request.environment))) {
                    SsoAuthenticationView.this.authenticationListener.onAuthenticationFailed(AuthenticationException.UNKNOWN_ERROR);
                }
            }
            SsoAuthenticationView.this.progressView.setVisibility(View.INVISIBLE);
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
            // Defers to the default handling, which cancels the load.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Also inspects every resource request, not only top-level navigations. This hook
                // runs on a background thread, so the URL is handled on the view's UI thread.
                final String url = request.getUrl().toString();
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        SsoWebViewClient.this.handleUrl(url);
                    }
                });
            }
            // The default implementation forwards to the string overload below, which posts the
            // same URL again, so handleUrl can see one request twice.
            return super.shouldInterceptRequest(view, request);
        }

        @SuppressWarnings("deprecation")
        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
            // Posted for the same reason as above: this hook runs off the UI thread, while
            // handleUrl changes view state and calls the listener.
            view.post(new Runnable() {
                @Override
                public void run() {
                    SsoWebViewClient.this.handleUrl(url);
                }
            });
            return super.shouldInterceptRequest(view, url);
        }

        @TargetApi(21)
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
            // true cancels this navigation once a token is accepted; false lets the WebView load
            // the URL as usual.
            return this.handleUrl(request.getUrl().toString());
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // String variant with the same result, used where the platform calls the older
            // overload.
            return this.handleUrl(url);
        }
    }
}
