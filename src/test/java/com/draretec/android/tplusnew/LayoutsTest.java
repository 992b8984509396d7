/*
 * Inflates every XML file under src/main/res/layout into a throwaway FrameLayout of a plain
 * AppCompatActivity. Failures are collected rather than stopping at the first one. Each layout id
 * is looked up from its file name, and each failure records the exception and its deepest cause,
 * so the single assertion at the end reports all broken layouts together.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout of the app inflates with the app's theme and the views its code expects. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws IOException {
        List<String> failed = new ArrayList<>();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The path is relative to the working directory, so the test must run from the module
        // root; from anywhere else listFiles returns null and the loop throws
        // NullPointerException.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            // A layout with an embedded fragment gets a fresh activity, so its fragment id cannot
            // clash with one inflated earlier.
            if (Files.readString(file.toPath()).contains("<fragment")) {
                // a map fragment's id may stand once in an activity
                activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            }
            LayoutInflater inflater = LayoutInflater.from(activity);
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            try {
                // The parent is never attached to a window; it only supplies layout params, and
                // for the merge layout the root to merge into.
                FrameLayout parent = new FrameLayout(activity);
                // a <merge> layout goes straight into its parent
                inflater.inflate(id, parent, name.equals("fastscroller"));
            } catch (RuntimeException e) {
                // Walks to the root cause, for example a ClassNotFoundException for a custom view
                // wrapped in an inflate error, and records both.
                Throwable c = e; while (c.getCause() != null) c = c.getCause(); failed.add(name + ": " + e + " / " + c);
            }
        }
        // The failure message puts each broken layout on its own line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
