package com.alvera.wsale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * Drives the app under Robolectric the way Android would: the backend stand-in on this machine,
 * activities started from the manifest and from each other, the main looper run until a condition
 * holds, and what a screen shows as text and as a PNG.
 */
public final class AppDriver {
    /**
     * One server for the whole JVM, shared by every test class and created at most once under the
     * class lock.
     */
    private static BackendServer server;

    private AppDriver() {
    }

    /** Starts the backend once per JVM and points the app's base-URL setting at it. */
    public static synchronized BackendServer backend() {
        if (server == null) {
            // start.port, if set, fixes the port; otherwise 0 is passed.
            server = BackendServer.start(Integer.getInteger("start.port", 0));
            // Only code that reads wsale.baseUrl after this line sees the backend, which is why
            // test classes call this in @BeforeClass.
            System.setProperty("wsale.baseUrl", server.baseUrl());
        }
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the manifest's launcher activity. */
    public static Activity launch() {
        Application app = app();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found, measured and drawn.
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    /** Starts the activity that the app asked for last (startActivity), as Android would. */
    public static Activity followStarted() {
        // getNextStartedActivity removes the intent it returns, so each call yields a different
        // intent, or null once none are queued.
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : Robolectric.buildActivity(activityClass(next), next).setup().get();
    }

    /** Waits until a page for the router target is started, passing over the pages started before it. */
    public static Intent waitForStarted(String target) {
        // A one-element array lets the lambda hand the matching intent back out.
        Intent[] found = new Intent[1];
        waitUntil(target, () -> {
            // Each poll drains every queued intent; the ones for other targets are dropped, not
            // kept for later calls.
            for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (target.equals(next.getStringExtra("target"))) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent must name its component class; the class must be on the test classpath.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and gives background threads time) until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The 30 s deadline is wall time and is checked only after the condition fails, so a
        // condition that holds on the last idle still passes.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Idling first runs posted callbacks and delivered network results before the
            // condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The sleep gives network and executor threads time to post their results between
                // idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // This keeps the interrupt flag and returns without the condition holding, so
                // callers cannot rely on it afterwards.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper for a while, letting network answers arrive. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // This goes through waitUntil, so millis must stay under its 30 s limit or the wait
        // throws.
        waitUntil("settle", () -> System.currentTimeMillis() >= end);
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so only a showing dialog is returned.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The visible texts of a view tree, in drawing order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is INVISIBLE or GONE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first visible view that shows the text or is described by it, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches are whole-text and exact, not substrings; the search is depth-first, so the
        // first match in child order wins.
        if (text.contentEquals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing the text or described by it (or its nearest clickable parent). */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        // Row texts are often not clickable themselves, so the click climbs to a clickable
        // ancestor. If there is none, the topmost view is clicked anyway.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Lays the view out at its window's size and writes it as a PNG. */
    public static File snapshot(View root, File file) throws IOException {
        // A view that was never laid out has size 0, so 1080x1920 is used and the bitmap is never
        // empty.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        // Measuring and laying out at exactly that size makes the PNG match it even for a detached
        // view.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file needs a parent path; a directory that can't be made shows up as the stream's
        // IOException.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
