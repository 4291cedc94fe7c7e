/*
 * Robolectric tests of the upgrade flow that SplashActivity's version check starts.
 * newVersionDialog launches the splash and waits for the new-version dialog; each test then
 * confirms it and follows the progress dialog, the MD5 check of the downloaded file, the install
 * intent and the splash starting LoginActivity. The splash controller is kept in a static field
 * that newVersionDialog sets and goesOnToLogin and the lifecycle steps read, so it must be called
 * first in each test. Because UpgradeManager is process-wide, endUpgrade closes any progress
 * dialog and cancels the upgrade after each test.
 */
package com.lorsato.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alvera.wsale.AppDriver;
import com.lorsato.common.upgrade.UpgradeProgressDialog;
import com.lorsato.login.ui.LoginActivity;
import com.lorsato.login.ui.splash.SplashActivity;
import com.lorsato.upgrade.dialog.AbstractNewVersionDialog;
import com.lorsato.upgrade.utils.HashUtil;
import com.lorsato.upgrade.utils.StringUtil;
import com.lorsato.utils.data.SharedPreferencesUtil;

import java.io.File;
import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Upgrade: the splash's check finds 2.26.0; "upgrade now" downloads it, checks its MD5 and installs it.
 * Whichever way the optional upgrade ends, the splash goes on to login; a return to it during the download does not.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    private static ActivityController<SplashActivity> splash;

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @Before
    public void agreed() {
        // Each test starts with the login_user_agreed preference set to true.
        SharedPreferencesUtil.putBoolean(AppDriver.app(), "login_user_agreed", true);
    }

    /** The upgrade manager is process-wide: close what a test left open. */
    @After
    public void endUpgrade() {
        Dialog progress = showing(UpgradeProgressDialog.class);
        if (progress != null) {
            // The progress dialog is cancelled before the upgrade so no download dialog stays
            // shown into the next test.
            progress.cancel();
        }
        UpgradeManager.getInstance().cancelUpgrade(false);
    }

    private static Dialog showing(Class<?> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ShadowDialog keeps dialogs that have since closed, so only one still showing counts;
            // null when there is none.
            if (dialog.isShowing() && type.isInstance(dialog)) {
                return dialog;
            }
        }
        return null;
    }

    /** Launches the app and waits for the new-version dialog that the splash's check opens. */
    private static AbstractNewVersionDialog newVersionDialog() {
        // The package's launch intent, so the splash starts as it would from the launcher.
        Intent launcher = AppDriver.app().getPackageManager().getLaunchIntentForPackage(AppDriver.app().getPackageName());
        splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        AppDriver.waitUntil("new-version dialog", () -> showing(AbstractNewVersionDialog.class) != null);
        return (AbstractNewVersionDialog) showing(AbstractNewVersionDialog.class);
    }

    /** Where the manager keeps the package: external files when storage is mounted (not under Robolectric), else files. */
    private static File apk() {
        boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        return new File(mounted ? AppDriver.app().getExternalFilesDir(null) : AppDriver.app().getFilesDir(), "wsale.apk");
    }

    private static void goesOnToLogin() {
        // getNextStartedActivity removes the intent it returns, so a second call would not see it.
        AppDriver.waitUntil("login started", () -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    private static Intent installIntent() {
        // Started intents before the ACTION_VIEW one are taken off the queue and dropped; null
        // when none is ACTION_VIEW.
        for (Intent next; (next = shadowOf(AppDriver.app()).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(next.getAction())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void upgradeNowDownloadsWithProgressAndInstalls() {
        AbstractNewVersionDialog dialog = newVersionDialog();
        assertEquals("2.26.0", dialog.getVersion());
        String apkUrl = dialog.getVersionInfo().getToolUpgradeAttributes().getAndroidDownloadUrl();
        // The package's answer is held back 1000 so the download is still running while the splash
        // is left and resumed.
        AppDriver.backend().answerLate(URI.create(apkUrl).getPath(), 1000);
        dialog.findViewById(com.lorsato.common.R.id.tv_confirm).performClick();

        AppDriver.waitUntil("download dialog", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(UpgradeProgressDialog.class::isInstance));
        Dialog progress = ShadowDialog.getShownDialogs().stream()
                .filter(UpgradeProgressDialog.class::isInstance).findFirst().get();
        // A stop and restart while downloading must neither close the progress dialog nor move the
        // splash on to login.
        splash.pause().stop().restart().start().resume();   // the user leaves during the download and comes back
        assertTrue(progress.isShowing());
        assertNull("no login under the download", shadowOf(splash.get()).peekNextStartedActivity());
        // The progress dialog closing marks the end of the download.
        AppDriver.waitUntil("download done", () -> !progress.isShowing());
        assertEquals(AppDriver.app().getString(R.string.jlup_download_success), ShadowToast.getTextOfLatestToast());
        File apk = apk();
        assertEquals(dialog.getMd5(), HashUtil.getFileMD5(apk));
        // The background button's text is the download_background string followed by the file's
        // formatted size.
        assertEquals(AppDriver.app().getString(com.lorsato.common.R.string.common_upgrade_download_background)
                        + StringUtil.getFormatSize(apk.length()),
                ((TextView) progress.findViewById(com.lorsato.common.R.id.tv_download_background)).getText().toString());

        Intent install = installIntent();
        assertNotNull("install intent", install);
        // The install intent opens wsale.apk through the app's file provider, with read permission
        // granted to the installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.alvera.wsale.fileProvider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/wsale.apk"));
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Login only starts once the splash is resumed after the installer.
        assertNull("the installer stays in front", shadowOf(splash.get()).peekNextStartedActivity());
        splash.pause().stop().restart().start().resume();   // the installer is left
        goesOnToLogin();
    }

    @Test
    public void downloadingInTheBackgroundGoesOnToLogin() {
        AbstractNewVersionDialog dialog = newVersionDialog();
        dialog.findViewById(com.lorsato.common.R.id.tv_confirm).performClick();
        // Read right after the click without waiting: the progress dialog is expected to be shown
        // by then.
        Dialog progress = showing(UpgradeProgressDialog.class);
        View later = progress.findViewById(com.lorsato.common.R.id.tv_download_background);
        // Bound as on the dialog's first frame, before the download's answers are handled.
        DataBindingUtil.getBinding((View) later.getParent()).executePendingBindings();
        // Choosing background download closes the dialog and lets the splash go on to login.
        later.performClick();
        assertFalse(progress.isShowing());
        goesOnToLogin();
        // The download goes on without the dialog; let it end before the next test.
        AppDriver.waitUntil("downloaded", () -> dialog.getMd5().equalsIgnoreCase(String.valueOf(HashUtil.getFileMD5(apk()))));
        AppDriver.settle(300);
    }

    @Test
    public void aDownloadWhoseMd5DiffersIsRefusedAndNotInstalled() {
        AbstractNewVersionDialog dialog = newVersionDialog();
        // The expected MD5 is overwritten before confirming, so the downloaded file's hash does
        // not match it.
        dialog.getVersionInfo().setMd5("00000000000000000000000000000000");
        dialog.findViewById(com.lorsato.common.R.id.tv_confirm).performClick();

        String refused = AppDriver.app().getString(R.string.jlup_file_check_failed);
        AppDriver.waitUntil("check failed", () -> refused.equals(ShadowToast.getTextOfLatestToast()));
        Dialog progress = showing(UpgradeProgressDialog.class);
        assertNotNull("the download dialog stays, now cancelable", progress);
        // After the failed check the file is kept, but no install intent is sent.
        assertTrue(apk().isFile());
        assertNull("not installed", installIntent());

        // Cancelling the dialog after the failure lets the splash go on to login.
        progress.cancel();   // closed with back
        goesOnToLogin();
    }
}
