package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class CookieFormatter {

    /**
     * Hands the flag straight to the cookie's own formatting and returns that result unchanged.
     */
    public static final String formatCookie(hh5 cookie, boolean flag) {
        Intrinsics.e(cookie, "cookie");
        return cookie.f(flag);
    }
}
