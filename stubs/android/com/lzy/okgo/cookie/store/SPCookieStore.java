// Stand-in for OkGo 3 (com.lzy.okgo.cookie.store.SPCookieStore): cookies kept per host in SharedPreferences, as Set-Cookie text.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SPCookieStore implements CookieStore {
    private static final String PREFS = "okgo_cookie";
    private final SharedPreferences prefs;

    public SPCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = stored(url);
        for (Cookie c : cookies) {
            for (int i = kept.size() - 1; i >= 0; i--) {
                Cookie old = kept.get(i);
                if (old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path())) {
                    kept.remove(i);
                }
            }
            kept.add(c);
        }
        StringBuilder sb = new StringBuilder();
        long now = System.currentTimeMillis();
        for (Cookie c : kept) {
            if (c.expiresAt() > now) {
                sb.append(c.toString()).append('\n');
            }
        }
        prefs.edit().putString(url.host(), sb.toString()).apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie c : stored(url)) {
            if (c.expiresAt() > now && c.matches(url)) {
                result.add(c);
            }
        }
        return result;
    }

    private List<Cookie> stored(HttpUrl url) {
        List<Cookie> list = new ArrayList<>();
        // Preferences are read on every call, whereas OkGo's own SPCookieStore loads them once, in
        // its constructor, into an in-memory map per host.
        String text = prefs.getString(url.host(), "");
        HttpUrl base = new HttpUrl.Builder().scheme(url.scheme()).host(url.host()).build();
        for (String line : text.split("\n")) {
            if (line.isEmpty()) {
                continue;
            }
            Cookie c = Cookie.parse(base, line);
            if (c != null) {
                list.add(c);
            }
        }
        return list;
    }
}
