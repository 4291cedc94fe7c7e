package com.alvera.wsale;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.lorsato.upgrade.dialog.AbstractNewVersionDialog;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the backend stand-in, launches the manifest's launcher
 * activity under Robolectric, follows the screens the app opens, and prints and saves each one
 * (target/screens/N-Name.png). -Dstart.agree=true taps "agree" on the privacy dialog and "later" on
 * the new-version dialog that the upgrade check then shows. -Dstart.phone=N then logs in on the SMS
 * page with the code the backend sent to N, and the main screen follows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Before the Application starts, so that its first requests (the domain whitelist) reach the backend. */
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + AppDriver.backend().baseUrl());
        Activity activity = AppDriver.launch();
        int screen = 1;
        // The run stops after screen 7 or when nothing further was started; the agree branch uses
        // two screen numbers in one pass.
        while (activity != null && screen <= 7) {
            // 1.5 s gives the screen's first requests time to answer before the screen is printed.
            AppDriver.settle(1500);
            show(screen++, activity);
            Dialog dialog = AppDriver.latestDialog();
            // The tv_agree view marks the privacy dialog, and Boolean.getBoolean is true only when
            // start.agree is "true"; any other dialog is left open.
            if (dialog != null && dialog.findViewById(com.lorsato.login.R.id.tv_agree) != null
                    && Boolean.getBoolean("start.agree")) {
                dialog.findViewById(com.lorsato.login.R.id.tv_agree).performClick();
                AppDriver.settle(1500);
                show(screen++, activity);
                Dialog upgrade = AppDriver.latestDialog();
                // tv_cancel is the "later" button of the new-version dialog.
                if (upgrade instanceof AbstractNewVersionDialog) {
                    upgrade.findViewById(com.lorsato.common.R.id.tv_cancel).performClick();
                    AppDriver.settle(500);
                }
            }
            if (activity instanceof com.lorsato.login.ui.phone.PhoneLoginActivity && System.getProperty("start.phone") != null) {
                smsLogin(activity, System.getProperty("start.phone"));
            }
            // Null ends the loop.
            activity = AppDriver.followStarted();
        }
        System.out.println("backend log: " + AppDriver.backend().log());
    }

    /** Types the phone, ticks the agreement, asks for a code and types the one the backend logged. */
    private static void smsLogin(Activity activity, String phone) {
        ((EditText) activity.findViewById(com.lorsato.login.R.id.et_phone)).setText(phone);
        activity.findViewById(com.lorsato.login.R.id.cb_agreement).performClick();
        activity.findViewById(com.lorsato.login.R.id.tv_login).performClick();
        // The SMS is recognised in the backend log by the prefix "sms <phone> ".
        AppDriver.waitUntil("sms", () -> AppDriver.backend().log().stream().anyMatch(l -> l.startsWith("sms " + phone + " ")));
        // The last matching line wins, so a resent code replaces an earlier one.
        String line = AppDriver.backend().log().stream().filter(l -> l.startsWith("sms " + phone + " ")).reduce((a, b) -> b).get();
        int[] boxes = {com.lorsato.login.R.id.et_code1, com.lorsato.login.R.id.et_code2,
                com.lorsato.login.R.id.et_code3, com.lorsato.login.R.id.et_code4};
        // The code is the line's last four characters, and box i gets character length-4+i: a line
        // ending in 5831 fills the boxes with 5, 8, 3 and 1.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) activity.findViewById(boxes[i])).setText(line.substring(line.length() - 4 + i, line.length() - 3 + i));
            // A short settle after each box lets that box's input handling run before the next one
            // is filled.
            AppDriver.settle(50);
        }
        // The login page finishing itself is taken as a successful login.
        AppDriver.waitUntil("logged in", activity::isFinishing);
    }

    private static void show(int screen, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + screen + ": " + name + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("   shows: " + AppDriver.texts(activity.getWindow().getDecorView()));
        // Files are named N-SimpleName.png, so a rerun overwrites the screens of the earlier run.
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
