/*
 * Boots the whole app in a Robolectric phone screen of 360 by 640 dp, lets it settle, then prints
 * which activity ended in front, every text on screen (flagged when a dialog is up) and the path
 * of a picture of that screen. A person can use it to see the start without an emulator.
 */
package com.raldeto.ufsacademy;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start: runs the app as a phone would under Robolectric, with the backend stand-in,
 * and prints the screen it settles on. Run with `mvn -q test -Dtest=StartApp` (not part of the
 * suite: its name matches none of surefire's test patterns).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        Activity settled = host.launch();
        // The null branch covers a launch that leaves no activity in front, which is printed as
        // nothing.
        System.out.println("Settled on: " + (settled == null ? "nothing" : settled.getClass().getName()));
        if (host.dialog() != null) System.out.println("A dialog shows:");
        for (String text : host.texts()) System.out.println("  " + text);
        File picture = host.screenshot(new File("target/start-screen.png"));
        System.out.println("Picture: " + picture.getPath());
    }
}
