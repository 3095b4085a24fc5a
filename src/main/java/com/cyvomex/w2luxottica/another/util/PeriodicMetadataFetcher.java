/*
 * Schedules a daily background refresh of reservation data at 04:00 local time through
 * WorkManager. start queues the first run for tomorrow, and each run that reaches the refresh
 * queues the next day's run, so one unique work entry keeps the cycle going. The worker gets its
 * services injected in its constructor, blocks until the refresh reports success or error, and
 * then reschedules.
 */
package com.cyvomex.w2luxottica.another.util;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class PeriodicMetadataFetcher {

    @Inject
    public PeriodicMetadataFetcher() {

    }

    public void start() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1);
        Worker.scheduleFor(c.getTime());
    }

    public static final class Worker extends androidx.work.Worker {

        @Inject ReservationDataService reservationDataService;
        @Inject SessionManager sessionManager;

        @SuppressWarnings("WeakerAccess") public Worker(Context context, WorkerParameters workerParams) {
            super(context, workerParams);
            // Injection must happen here, before WorkManager calls doWork, which reads both
            // injected fields.
            App.get().getAppComponent().inject(this);
        }

        private static final String WORK_NAME = "METADATA_WORK";

        static void scheduleFor(@Nonnull Date date) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.set(Calendar.HOUR_OF_DAY, 4);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);

            // Example: called at 22:30 with tomorrow's date, the target is tomorrow at 04:00,
            // giving a delay of 5.5 hours, or 19800 seconds; a target already in the past returns
            // without queuing anything.
            long initialDelaySec = (c.getTimeInMillis() - new Date().getTime()) / 1000;
            if (initialDelaySec < 0)
                return;

            OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(Worker.class)
                    .setInitialDelay(initialDelaySec, TimeUnit.SECONDS)
                    .build();
            // REPLACE with a fixed name means a newer schedule discards any run still pending
            // under that name.
            WorkManager
                    .getInstance(App.getContext())
                    .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, work);
        }

        @Override
        public Result doWork() {
            // Users who are neither employees nor consultants finish at once, and because this
            // return is outside the try, no next run is queued for them.
            if (sessionManager.getKind() != SessionManager.UserType.EMPLOYEE &&
                    sessionManager.getKind() != SessionManager.UserType.CONSULTANT)
                return Result.success();

            final CountDownLatch l = new CountDownLatch(1);
            // Both callbacks release the latch, so a failed refresh still ends as success.
            reservationDataService.refresh(
                    () -> l.countDown(),
                    (e) -> l.countDown());

            try {
                l.await();
                return Result.success();
            } catch (InterruptedException e) {
                e.printStackTrace();
                return Result.failure();
            } finally {
                // The finally block reschedules on both the success path and the interrupted path.
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_YEAR, 1);
                Worker.scheduleFor(c.getTime());
            }
        }

    }

}
