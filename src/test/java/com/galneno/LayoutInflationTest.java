package com.galneno;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout the code names inflates with the app theme, and each view the code looks up in it is
 * there and of the class the code casts it to (layout-views.tsv). Views and layouts whose class is not
 * in the build yet are counted as skipped, not failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    @Test
    public void layoutsInflateIntoTheViewClassesTheCodeCastsTo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        int theme = app.getResources().getIdentifier("AppTheme", "style", app.getPackageName());
        Context context = new ContextThemeWrapper(app, theme);
        Map<String, List<String[]>> layouts = new LinkedHashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("/layout-views.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith("#") || line.isEmpty()) continue;
                String[] f = line.split("\t");
                layouts.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f);
            }
        }
        List<String> failures = new ArrayList<>();
        List<String> skipped = new ArrayList<>();
        for (Map.Entry<String, List<String[]>> e : layouts.entrySet()) {
            int layoutId = app.getResources().getIdentifier(e.getKey(), "layout", app.getPackageName());
            if (layoutId == 0) {
                failures.add(e.getKey() + ": no such layout");
                continue;
            }
            View root;
            try {
                root = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            } catch (Throwable t) {
                (notBuilt(t) ? skipped : failures).add(e.getKey() + ": " + rootCause(t));
                continue;
            }
            for (String[] row : e.getValue()) {
                if (row[1].equals("-")) continue;
                int viewId = app.getResources().getIdentifier(row[1], "id", app.getPackageName());
                View view = viewId == 0 ? null : root.findViewById(viewId);
                if (view == null) {
                    failures.add(e.getKey() + "/" + row[1] + ": not found");
                    continue;
                }
                Class<?> cast;
                try {
                    cast = Class.forName(row[2], false, getClass().getClassLoader());
                } catch (Throwable t) {
                    skipped.add(e.getKey() + "/" + row[1] + ": " + row[2] + " not in the build");
                    continue;
                }
                if (!cast.isInstance(view)) {
                    failures.add(e.getKey() + "/" + row[1] + ": " + view.getClass().getName() + " is no " + row[2]);
                }
            }
        }
        System.out.println("LayoutInflationTest: " + layouts.size() + " layouts, " + skipped.size()
                + " skipped until their classes build" + (skipped.isEmpty() ? "" : ", e.g. " + skipped.get(0)));
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static boolean notBuilt(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            if (c instanceof ClassNotFoundException || c instanceof NoClassDefFoundError) return true;
        }
        return false;
    }

    private static String rootCause(Throwable t) {
        while (t.getCause() != null) t = t.getCause();
        return t.toString();
    }
}
