/*
 * Each cookie is stored as a JSON string in a string set under one key of a private
 * SharedPreferences file. Every addCookie rewrites the whole set from the delegate's current
 * cookies, so after an add the saved set matches the delegate. getCookies and clearExpired touch
 * only the delegate.
 */
package com.galneno.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

/**
 * A simple cookie store which stores added cookies into shared prefs and restores them
 * into the delegate store on creation.
 */
public final class PersistentCookieStore implements CookieStore {

  private static final String PREF_NAME = "cookie_store";
  private static final String PREF_COOKIE_KEY = "cookies";
  private final CookieStore delegate;
  private final Gson gson;
  private final SharedPreferences prefs;

  public PersistentCookieStore(CookieStore delegate, Gson gson,
                               Context context) {
    this.delegate = delegate;
    this.gson = gson;
    // MODE_PRIVATE keeps the preferences file readable only by this app.
    prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

    // Cookies from the previous run are added to the delegate before the constructor returns.
    restoreCookies(delegate);
  }

  private List<Cookie> loadCookies() {
    Set<String> cookies = prefs.getStringSet(PREF_COOKIE_KEY, Collections.emptySet());

    if (cookies == null || cookies.isEmpty()) {
      return Collections.emptyList();
    }

    List<Cookie> result = new ArrayList<>(cookies.size());

    for (String serialized : cookies) {
      try {
        // Cookies are read back as BasicClientCookie; an entry that fails to parse is printed and
        // skipped, so one bad entry does not drop the rest.
        result.add(gson.fromJson(serialized, BasicClientCookie.class));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return result;
  }

  private void restoreCookies(CookieStore store) {
    for (Cookie cookie : loadCookies()) {
      store.addCookie(cookie);
    }
  }

  private void persistCookies(List<Cookie> cookies) {
    if (cookies == null || cookies.isEmpty()) {
      // An empty cookie list clears the whole preferences file rather than writing an empty set.
      prefs.edit().clear().apply();
      return;
    }

    // Being a set, this collapses cookies whose JSON is identical into one entry.
    Set<String> result = new HashSet<>(cookies.size());

    for (Cookie cookie : cookies) {
      result.add(gson.toJson(cookie));
    }

    prefs.edit().putStringSet(PREF_COOKIE_KEY, result).apply();
  }

  @Override
  public void addCookie(Cookie cookie) {
    this.delegate.addCookie(cookie);
    persistCookies(this.delegate.getCookies());
  }

  @Override
  public void clear() {
    // Clears the delegate and removes the saved set from the prefs.
    this.delegate.clear();
    prefs.edit().remove(PREF_COOKIE_KEY).apply();
  }

  @Override
  public boolean clearExpired(Date date) {
    // Expired cookies are dropped from the delegate only; the saved set keeps them until the next
    // addCookie or clear.
    return this.delegate.clearExpired(date);
  }

  @Override
  public List<Cookie> getCookies() {
    return this.delegate.getCookies();
  }
}
