package com.raldeto.ufsacademy;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.AndroidKeyStoreProvider;
import standin.Backend;

/**
 * The host's part of a phone, for the start and the tests: launches the manifest's launcher as the
 * system would (the Application is already created by Robolectric from the manifest), starts each
 * activity the app asks for, finishes and resumes as the app does, and runs the main looper until
 * the app settles. The backend stand-in and the key store stand-in are started first.
 */
public final class AppHost {
    public static final String LAUNCHER = "com.raldeto.ufsacademy.features.splash.SplashActivity";
    public final Backend backend;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Activities started for a result: each to the activity that asked and what it asked with. */
    private final Map<ActivityController<? extends Activity>, Object[]> forResult = new HashMap<>();

    /** The Application objects of the earlier tests in this sandbox (see samePhoneApplication). */
    private static final List<Application> earlierApplications = new ArrayList<>();

    public AppHost() {
        samePhoneApplication();
        runsOnDalvik();
        grantInstallPermissions();
        AndroidKeyStoreProvider.install();
        backend = Backend.start();
        installProviders();
    }

    /**
     * On a phone a process has one Application. Robolectric makes a new one for each test while the
     * app's static fields (Utils, ToastUtils, ...) keep the first test's: the host points those
     * earlier Application objects at this test's context, so they read and write this test's
     * preferences and resources, as the one Application of a phone would.
     */
    private void samePhoneApplication() {
        try {
            java.lang.reflect.Field base = android.content.ContextWrapper.class.getDeclaredField("mBase");
            base.setAccessible(true);
            for (Application earlier : earlierApplications) base.set(earlier, app().getBaseContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        earlierApplications.add(app());
    }

    /**
     * Retrofit picks its platform once, by the VM's name: on a phone (Dalvik) it hands every
     * callback to the main thread. The host names its VM so while Retrofit looks, then restores it.
     */
    private static void runsOnDalvik() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** As the system does on install: grants the manifest's permissions that need no prompt. */
    private void grantInstallPermissions() {
        try {
            List<String> prompted = Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            for (String permission : app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
                if (!prompted.contains(permission)) shadowOf(app()).grantPermissions(permission);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** As the system does at process start: creates the content providers the manifest declares. */
    @SuppressWarnings("unchecked")
    private void installProviders() {
        try {
            // A process starts with FileProvider's path cache empty; an earlier test in this sandbox
            // filled it with that test's data folders.
            java.lang.reflect.Field paths = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
            ProviderInfo[] providers = app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers == null) return;
            Arrays.sort(providers, (a, b) -> Integer.compare(b.initOrder, a.initOrder));
            for (ProviderInfo info : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity with the launcher intent and runs until the app settles. */
    public Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), LAUNCHER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(intent);
        return settle();
    }

    /** The activity on top, or null when the task is empty. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the main looper (its clock moving with the real one) and starts what the app asks for,
     * until nothing new happens for a while.
     */
    public Activity settle() {
        long end = System.currentTimeMillis() + 30_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 2_500) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // An activity that starts another and finishes is covered by the new one first, as on
            // a phone, so the app never sees all its activities stopped in between.
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                ActivityController<? extends Activity> starter = stack.isEmpty() ? null : stack.get(stack.size() - 1);
                ShadowActivity.IntentForResult asked = starter == null ? null
                        : shadowOf(starter.get()).peekNextStartedActivityForResult();
                if (asked != null && asked.intent == next) shadowOf(starter.get()).getNextStartedActivityForResult();
                start(next);
                if (asked != null && asked.intent == next && asked.requestCode >= 0) {
                    forResult.put(stack.get(stack.size() - 1), new Object[] {starter, asked.intent});
                }
                busy = true;
            }
            busy |= dropFinished();
            if (busy) quietSince = System.currentTimeMillis();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return current();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent(), e);
        }
        int clear = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        int clearTop = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        int running = -1;
        for (int i = stack.size() - 1; i >= 0 && (intent.getFlags() & clearTop) == clearTop && running < 0; i--) {
            if (stack.get(i).get().getClass() == type) running = i;
        }
        // As on a phone: the old top pauses, the new activity comes to the front, then the old
        // ones stop (the app counts its started activities to end its session).
        List<ActivityController<? extends Activity>> cleared = new ArrayList<>();
        if ((intent.getFlags() & clear) == clear) {
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
            cleared.addAll(stack);
            stack.clear();
        } else if (running >= 0) {
            // As the system does for CLEAR_TOP with SINGLE_TOP: the activities above the running
            // one are finished, and it gets the intent (onNewIntent) rather than a new instance.
            int last = stack.size() - 1;
            for (int i = last; i > running; i--) {
                ActivityController<? extends Activity> c = stack.remove(i);
                forResult.remove(c);
                if (i == last) c.pause();
                c.stop().destroy();
            }
            ActivityController<? extends Activity> target = stack.get(running);
            if (running == last) target.pause();
            else target.restart();
            target.newIntent(intent).resume();
            return;
        } else if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        stack.add(Robolectric.buildActivity(type, intent).setup());
        if (below != null) below.stop();
        for (int i = cleared.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = cleared.get(i);
            forResult.remove(c);
            if (!c.get().isDestroyed()) c.stop().destroy();
        }
    }

    private boolean dropFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                boolean top = i == stack.size();
                // As on a phone: the finishing top pauses, the one below comes back, then the
                // finishing one stops and is destroyed.
                if (top) c.pause();
                else c.stop().destroy();
                Object[] asked = forResult.remove(c);
                if (top && !stack.isEmpty()) stack.get(stack.size() - 1).restart();
                if (asked != null && stack.contains(asked[0])) {
                    // As the system does: the result goes back to the activity that asked for it.
                    shadowOf(((ActivityController<?>) asked[0]).get()).receiveResult((Intent) asked[1],
                            shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
                if (top && !stack.isEmpty()) stack.get(stack.size() - 1).resume();
                if (top) c.stop().destroy();
                changed = true;
            }
        }
        return changed;
    }

    /** Recreates the top activity, as the system does when the phone is turned, and settles. */
    public Activity recreate() {
        stack.get(stack.size() - 1).recreate();
        return settle();
    }

    /**
     * Closes the app as a person does: destroys every activity of the task, then lets the app
     * finish what it does on closing (it ends its session with the server).
     */
    public void close() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        settle();
    }

    /**
     * Stores a signed-in user the stand-in knows (all its users share one password), as the app
     * keeps one after signing in; the next launch logs in again with it.
     */
    public void signIn(String email) {
        PreferenceUtil.setUserName(app(), email);
        PreferenceUtil.storeEncodedPassword(app(), "Kitchen2026!");
        PreferenceUtil.INSTANCE.setSelectedSIFUSiteCode(app(), "UFS-GB");
        PreferenceUtil.setGuestUserType(app(), false);
        PreferenceUtil.setSignInState(app(), true);
    }

    /** Presses a view as a person does: only one that shows on screen and is enabled. */
    public static void tap(View v) {
        if (v == null || !v.isShown()) throw new AssertionError("not on screen: " + v);
        if (!v.isEnabled()) throw new AssertionError("disabled: " + v);
        v.performClick();
    }

    /** The innermost list row (an item of a RecyclerView) under the root that shows the text. */
    public static View row(View root, String text) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return root.getParent() instanceof RecyclerView && shows(root, text) ? root : null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString().trim())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The dialog on top, if one shows. */
    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The texts a person sees: the top dialog's if one shows, else the top activity's. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        Dialog d = dialog();
        View root = d != null ? d.getWindow().getDecorView()
                : current() == null ? null : current().getWindow().getDecorView();
        if (root != null) collect(root, out);
        return out;
    }

    /**
     * The pop-up windows (android.widget.PopupWindow) showing over the app, oldest first: the
     * windows the window manager holds besides activities and dialogs.
     */
    public List<View> popups() {
        List<View> out = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object root : new ArrayList<>((List<?>) views.get(instance))) {
                if (root.getClass().getName().startsWith("android.widget.PopupWindow")) out.add((View) root);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** The texts the pop-up windows show. */
    public List<String> popupTexts() {
        List<String> out = new ArrayList<>();
        for (View popup : popups()) collect(popup, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Draws the top window into a PNG (needs the NATIVE graphics mode). */
    public File screenshot(File file) throws IOException {
        Dialog d = dialog();
        View root = d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
