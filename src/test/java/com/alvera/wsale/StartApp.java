package com.alvera.wsale;

import android.app.Activity;
import android.app.Dialog;

import com.lorsato.upgrade.dialog.AbstractNewVersionDialog;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the backend stand-in, launches the manifest's launcher
 * activity under Robolectric, follows the screens the app opens, and prints and saves each one
 * (target/screens/N-Name.png). -Dstart.agree=true taps "agree" on the privacy dialog and "later" on
 * the new-version dialog that the upgrade check then shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + AppDriver.backend().baseUrl());
        Activity activity = AppDriver.launch();
        int screen = 1;
        while (activity != null && screen <= 6) {
            AppDriver.settle(1500);
            show(screen++, activity);
            Dialog dialog = AppDriver.latestDialog();
            if (dialog != null && dialog.findViewById(com.lorsato.login.R.id.tv_agree) != null
                    && Boolean.getBoolean("start.agree")) {
                dialog.findViewById(com.lorsato.login.R.id.tv_agree).performClick();
                AppDriver.settle(1500);
                show(screen++, activity);
                Dialog upgrade = AppDriver.latestDialog();
                if (upgrade instanceof AbstractNewVersionDialog) {
                    upgrade.findViewById(com.lorsato.common.R.id.tv_cancel).performClick();
                    AppDriver.settle(500);
                }
            }
            activity = AppDriver.followStarted();
        }
        System.out.println("backend log: " + AppDriver.backend().log());
    }

    private static void show(int screen, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + screen + ": " + name + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("   shows: " + AppDriver.texts(activity.getWindow().getDecorView()));
        File png = AppDriver.snapshot(activity.getWindow().getDecorView(), new File("target/screens/" + screen + "-" + name + ".png"));
        System.out.println("   png: " + png.getPath());
        Dialog dialog = AppDriver.latestDialog();
        if (dialog != null) {
            System.out.println("   dialog: " + AppDriver.texts(dialog.getWindow().getDecorView()));
            System.out.println("   png: " + AppDriver.snapshot(dialog.getWindow().getDecorView(),
                    new File("target/screens/" + screen + "-" + name + "-dialog.png")).getPath());
        }
    }
}
