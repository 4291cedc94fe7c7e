package com.lorsato.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.alvera.wsale.AppDriver;
import com.google.android.material.tabs.TabLayout;
import com.lorsato.autotrack.AutoTrackManager;
import com.lorsato.common.base.CBaseViewModel;
import com.lorsato.home.model.track.HomeTabTrackModel;
import com.lorsato.home.model.track.MessageTrackModel;
import com.lorsato.login.model.AppUserInfo;
import com.lorsato.login.service.AppUserInfoManager;
import com.lorsato.main.MainActivity;
import com.lorsato.order.TestLogin;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipInputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import backend.BackendServer;

/** Tracking and logs, as the app's start-up (LorsatoApp) sets them up: tracking batches, log files, uploads, reports. */
@RunWith(RobolectricTestRunner.class)
public class TraceTest {
    private static BackendServer backend;
    /** The reporter holds its callback weakly: the test keeps it until the answer. */
    private UploadCallback uploadCallback;

    @BeforeClass
    public static void start() {
        backend = AppDriver.backend();
    }

    private static int count(String key) {
        // 0 for a key the backend has never counted.
        return backend.counts().getOrDefault(key, 0);
    }

    @Test
    public void tracksAreHeldUntilABatchOfTenThenSent() {
        // Records pending from earlier runs go out at start-up, so they are flushed before the
        // baseline is taken.
        AppDriver.settle(500);   // what earlier runs left pending goes out at start-up
        int before = count("track");
        for (int i = 0; i < 9; i++) {
            AutoTrackManager.getInstance().trackClick(new MessageTrackModel());
        }
        AppDriver.settle(500);
        // Nine records stay below the batch of ten, so nothing is sent.
        assertEquals("nine are held", before, count("track"));

        AutoTrackManager.getInstance().trackClick(new HomeTabTrackModel(1));
        // The tenth record sends the whole batch, all ten at once.
        AppDriver.waitUntil("batch sent", () -> count("track") == before + 10);
        // The model's fields are sent as they are: index 1 and the click action.
        assertTrue("the model's numbers as they are", backend.log().stream().anyMatch(l -> l.contains("HomeTabTrackModel")
                && l.contains("{\"index\":1,\"action\":\"click\"")));
    }

    /** Each record names its action, the tracked object (the model's class) and the page shown; pages that filter themselves out are not recorded, nor taps that were not made. */
    @Test
    public void tabTapsAndPageViewsGoOutWithActionObjectAndPage() {
        // The log's length at the start, so later checks look only at this test's lines.
        int since = backend.log().size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.settle(500);
        TabLayout tabs = main.findViewById(com.lorsato.main.R.id.tabLayout);
        for (int i = 0; i < 10; i++) {
            // Cycles through tabs 0, 1, 2 with ten selections in total.
            tabs.getTabAt(i % 3).select();
        }
        String tab = "track action \"com.lorsato.main.model.track.TabSelectTrackModel\" page=\"com.lorsato.";
        AppDriver.waitUntil("tab taps sent", () -> backend.log().stream().anyMatch(l -> l.startsWith(tab)));
        // The backreference requires the tracked object and the page to be the same class.
        AppDriver.waitUntil("page views sent", () -> backend.log().stream().anyMatch(l -> l.matches("track page (\"com\\.lorsato\\.[\\w.]+\") page=\\1 .*")));
        assertTrue("list pages filter themselves out", backend.log().stream().noneMatch(l -> l.contains("ListFragment")));
        assertTrue("the home page's start tab is highlighted without a tap record",
                backend.log().stream().skip(since).noneMatch(l -> l.contains("HomeTabTrackModel")));
    }

    /** Records kept at the end of a run go out at the next start with the kept session's user and their numbers as saved. */
    @Test
    public void recordsKeptFromTheLastRunGoOutAtTheNextStartWithTheKeptUser() throws Exception {
        AppDriver.settle(500);
        // A fixed seed user, so that the kept records carry a known id.
        TestLogin.as("13800000002");
        long id = AppUserInfoManager.Companion.getInstance().getAppUserInfo().getId();
        for (int i = 0; i < 3; i++) {
            // Three records stay below the batch of ten and are held, not sent.
            AutoTrackManager.getInstance().trackClick(new HomeTabTrackModel(1));   // held, and kept by the app
        }
        // The next start, as in a new process: the tracker holds no records and knows no user.
        Field pending = AutoTrackManager.class.getDeclaredField("pending");
        pending.setAccessible(true);
        ((List<?>) pending.get(AutoTrackManager.getInstance())).clear();
        AutoTrackManager.getInstance().setUserId(0L);
        int since = backend.log().size();
        // Re-runs the app's start-up, which sends the records the app kept.
        AppDriver.app().onCreate();
        AppDriver.waitUntil("kept records sent", () -> backend.log().stream().skip(since).filter(l -> l.contains("HomeTabTrackModel")).count() == 3);
        assertTrue(backend.log().toString(), backend.log().stream().skip(since).filter(l -> l.contains("HomeTabTrackModel"))
                .allMatch(l -> l.contains(" user=\"" + id + "\" ") && l.contains("{\"index\":1,\"action\":\"click\"")));
        // Logs out so that later tests do not inherit this user.
        TestLogin.logOut();
    }

    @Test
    public void logLinesGoToTheLogFileWhichIsZippedAndUploaded() throws Exception {
        // LorsatoApp's TraceManager.init plants the file tree only when external storage is mounted,
        // as on a phone; Robolectric starts with it removed, so mount it and plant again.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TraceManager.initLogAndCheckFilePermission(AppDriver.app());
        String line = "trace test " + System.nanoTime();
        Jlog.i(line);
        // The log file is the one named "0" in the external log directory.
        File log = new File(AppDriver.app().getExternalFilesDir("log"), "0");
        // The write is asynchronous. read() returns "" until the file can be read, so the wait
        // keeps polling.
        AppDriver.waitUntil("line in the log file", () -> log.isFile() && read(log).contains(line));
        // Level I; the tag is the caller's frame as ART counts it (HotSpot's stack has one frame less).
        assertTrue(read(log), read(log).matches("(?s).*\\d{2}:\\d{2}:\\d{2}\\.\\d+ \\d+-\\d+ I/[^:]+: " + line + "\\n.*"));

        int uploads = count("upload");
        int files = count("messageFile");
        AtomicReference<Boolean> result = new AtomicReference<>();
        uploadCallback = (ok, message) -> result.set(ok);
        TraceManager.uploadTraceLog(AppDriver.app(), uploadCallback);
        AppDriver.waitUntil("upload result", () -> result.get() != null);
        assertTrue(result.get());
        assertEquals(uploads + 1, count("upload"));
        assertEquals(files + 1, count("messageFile"));
        // The newest matching upload line is used. Field 1 of that line is the zip's file name.
        String zip = backend.log().stream().filter(l -> l.matches("upload upload-\\d+-0\\d+\\.zip \\d+ bytes.*"))
                .reduce((a, b) -> b).get().split(" ")[1];
        // The backend serves uploaded files under files/.
        assertTrue("the uploaded zip holds the log line", unzipped(backend.baseUrl() + "files/" + zip).contains(line));
    }

    private static String unzipped(String url) throws Exception {
        StringBuilder out = new StringBuilder();
        try (ZipInputStream in = new ZipInputStream(new URL(url).openStream())) {
            // All entries are joined, so it does not matter which entry holds the line.
            while (in.getNextEntry() != null) {
                out.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return out.toString();
    }

    /** Reports and track records name the logged-in user, network failures that a view model handles are reported, and log out clears the user. */
    @Test
    public void exceptionReportsReachTheMonitorNamingTheUser() {
        TestLogin.as("13800000001");
        AppUserInfo user = AppUserInfoManager.Companion.getInstance().getAppUserInfo();
        // Reports carry the user's id and phone number.
        String named = " user=" + user.getId() + " phone=13800000001";
        TraceManager.reportExceptionCommon("java.lang.IllegalStateException: boom", "test");
        AppDriver.waitUntil("report", () -> backend.log().contains("monitor 2/5" + named));
        for (int i = 0; i < 10; i++) {
            AutoTrackManager.getInstance().trackClick(new MessageTrackModel());
        }
        AppDriver.waitUntil("track records with the user", () -> backend.log().stream().anyMatch(l -> l.contains(" user=\"" + user.getId() + "\" ")));

        new CBaseViewModel(AppDriver.app()).handleError(new ConnectException("refused"));
        // A ConnectException handled by a view model is reported as well, under its own 2/4 line.
        AppDriver.waitUntil("network report", () -> backend.log().contains("monitor 2/4" + named));

        AppUserInfoManager.Companion.getInstance().logout();
        TraceManager.reportExceptionCommon("java.lang.IllegalStateException: boom", "test");
        // After logout the id and phone are empty, but the fields are still present.
        AppDriver.waitUntil("report without user", () -> backend.log().contains("monitor 2/5 user= phone="));
        int since = backend.log().size();
        for (int i = 0; i < 10; i++) {
            AutoTrackManager.getInstance().trackClick(new MessageTrackModel());
        }
        // Without a user, the track records carry an empty quoted user.
        AppDriver.waitUntil("track records without user", () -> backend.log().stream().skip(since).anyMatch(l -> l.contains(" user=\"\" ")));
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A missing or unreadable file reads as "".
            return "";
        }
    }
}
