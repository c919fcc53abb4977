/*
 * Runs the app's start path under Robolectric with native graphics and reports what each screen
 * shows. It first loads the application, splash and main activity classes by name, and stops if
 * any is absent. Otherwise it builds the launcher activity and loops over emulated time. Each step
 * idles the main looper and builds any activity the app asked to start. print records each
 * activity's shown texts, the latest showing dialog and a PNG numbered in order of appearance.
 */
package com.teldadex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * The start command (README), not part of the test run: starts the stub server, lets Robolectric
 * create the manifest's Application, starts the MAIN/LAUNCHER activity and runs the main looper on,
 * following each activity the app starts by itself. Prints each activity that shows with its
 * visible texts and saves a screenshot of it under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final String[] START_CHAIN = {
            "com.teldadex.base.TeldadexApplication",
            "com.teldadex.ui.taboutside.splash.SplashActivity",
            "com.teldadex.bridator.BridaTorActivity",
    };
    /**
     * Seconds of main-looper time to follow the app, read from the system property start.seconds,
     * or 10 if unset.
     */
    private static final int SECONDS = Integer.getInteger("start.seconds", 10);

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    @Test
    public void start() throws Exception {
        List<String> missing = new ArrayList<>();
        for (String name : START_CHAIN) {
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                missing.add(name);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Returns without failing, after printing which classes could not be loaded.
        if (!missing.isEmpty()) {
            System.out.println("The start chain does not compile yet; missing from the build: " + missing);
            return;
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/start");
        dir.mkdirs();
        // setup() takes the activity through create, start, resume and becoming visible, before
        // show idles the looper and records it as screenshot 1.
        Activity current = show(Robolectric.buildActivity(activityClass(launch.getComponent()), launch).setup().get(), dir, 1);
        int shown = 1;
        // Each step advances the looper clock 100 ms, so SECONDS * 10 steps cover SECONDS seconds;
        // the default 10 gives 100 steps. The 20 ms real sleep lets work on other threads, such as
        // replies from the stub server, progress between idles.
        for (int step = 0; step < SECONDS * 10; step++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Each call takes one started intent off the queue, so several starts in one step are
            // built over the following steps. Intents without a component are not followed.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = show(Robolectric.buildActivity(activityClass(next.getComponent()), next).setup().get(), dir, ++shown);
            }
        }
        System.out.println("Still showing: " + current.getClass().getName());
        // The activity still showing gets one more screenshot, indexed after all earlier ones.
        print(current, dir, ++shown);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(ComponentName component) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(component.getClassName());
    }

    private static Activity show(Activity activity, File dir, int index) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        print(activity, dir, index);
        return activity;
    }

    private static void print(Activity activity, File dir, int index) throws IOException {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getName() + " shows: " + texts);
        // Only the most recently created dialog is checked, and only while it still shows.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("   with the dialog " + dialog.getClass().getName() + ": " + dialogTexts);
        }
        // Before layout the decor view can be 0 by 0, which Bitmap.createBitmap rejects, so 1080
        // by 1920 is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Index 3 for SplashActivity gives "03-SplashActivity.png", so the files sort in the order
        // the activities appeared.
        File file = new File(dir, String.format("%02d-%s.png", index, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not shown hides its whole subtree, so its children are not visited.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
