/*
 * Checks that DataCollectManager.collects sends two behaviour records to the backend. It reads the
 * backend's behaviour count first and then waits for that count to grow by exactly two, so records
 * left by earlier tests do not affect the result.
 */
package com.lorsato.datacollect;

import com.alvera.wsale.AppDriver;
import com.lorsato.datacollect.bean.BehaviourBean;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Behaviour reports go to the backend in one request. */
@RunWith(RobolectricTestRunner.class)
public class DataCollectManagerTest {

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @Test
    public void uploadsBehaviourReports() {
        int before = AppDriver.backend().counts().getOrDefault("behaviour", 0);
        DataCollectManager.collects(Arrays.asList(new BehaviourBean(), new BehaviourBean()));
        AppDriver.waitUntil("two behaviour records", () -> AppDriver.backend().counts().getOrDefault("behaviour", 0) == before + 2);
    }
}
