/*
 * Checks that starting the metadata fetcher leaves exactly one enqueued work under the unique name
 * METADATA_WORK, with a stored initial delay matching the time from now to 04:00 tomorrow. The
 * providers are started first so that WorkManager exists, and the delay is read from WorkManager's
 * own database.
 */
package com.cyvomex.w2luxottica.another.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.jobs.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * After sign-in the daily metadata refresh is queued with the manifest's WorkManager for
 * 04:00 tomorrow.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicMetadataFetcherTest {

    @Test
    public void startQueuesTheRefreshForFourTomorrowMorning() throws Exception {
        Calendar fourTomorrow = Calendar.getInstance();
        fourTomorrow.add(Calendar.DAY_OF_YEAR, 1);
        fourTomorrow.set(Calendar.HOUR_OF_DAY, 4);
        fourTomorrow.set(Calendar.MINUTE, 0);
        fourTomorrow.set(Calendar.SECOND, 0);
        // Milliseconds are left as they are and the expected delay is taken before start() runs,
        // so it can drift slightly from the real one; the 5000 ms tolerance below absorbs this.
        long expectedDelay = fourTomorrow.getTimeInMillis() - System.currentTimeMillis();

        // The manifest's providers (WorkManager's initializer among them), as the platform would.
        AppHarness.startProviders();
        new PeriodicMetadataFetcher().start();

        List<WorkInfo> work = WorkManager.getInstance(App.getContext())
                .getWorkInfosForUniqueWork("METADATA_WORK").get(10, TimeUnit.SECONDS);
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        // Room refuses the main thread.
        long[] delay = new long[1];
        // A one-element array carries the result out of the lambda, because captured locals must
        // be effectively final; join() makes the write visible before the assertion.
        Thread reader = new Thread(() -> delay[0] = WorkManagerImpl.getInstance(App.getContext()).getWorkDatabase()
                .workSpecDao().getWorkSpec(work.get(0).getId().toString()).initialDelay);
        reader.start();
        reader.join();
        assertTrue("delay " + delay[0], Math.abs(delay[0] - expectedDelay) < 5000);
    }
}
