package rosetta;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cookie;

public final class CookieFormatter {

    /**
     * Hands the flag straight to the cookie's own formatting and returns that result unchanged.
     */
    public static final String formatCookie(Cookie cookie, boolean flag) {
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        // The library's public form is the flag's false form; the true (RFC 2965) form dots the domain.
        String text = cookie.toString();
        return flag && !cookie.hostOnly() ? text.replace("; domain=" + cookie.domain(), "; domain=." + cookie.domain()) : text;
    }
}
