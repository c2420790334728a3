package com.bririlin.baoma;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ApiServer;

/**
 * Shared steps of the Robolectric tests: permissions, the main looper, waiting for the network,
 * the server stand-in on the app's port, and a clean EventBus between tests.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** The user allows the storage permissions the screens ask for. */
    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs what is queued on the main looper (bus events, fragment commits). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (work done on other threads), or fails. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 200; i++) {
                idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(25);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        assertTrue("timed out waiting for " + what, false);
    }

    /** Starts an activity as the system would, with its whole lifecycle up to resumed. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /** The next activity the given one started, launched. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " to start", next != null
                && type.getName().equals(next.getComponent().getClassName()));
        return launch(type, next).get();
    }

    /** The server stand-in on the port of the app's base URL setting. */
    public static ApiServer startServer(File dataDir) {
        return ApiServer.start(18089, dataDir, new File("stubs/server/words.txt"));
    }

    /** EventBus keeps its default instance across Robolectric tests: start each test without it. */
    public static void resetEventBus() {
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
