package rosetta;

public final class CookieFormatter {

    /**
     * Hands the flag straight to the cookie's own formatting and returns that result unchanged.
     */
    public static final String formatCookie(hh5 cookie, boolean flag) {
        nb5.e(cookie, "cookie");
        return cookie.f(flag);
    }
}
