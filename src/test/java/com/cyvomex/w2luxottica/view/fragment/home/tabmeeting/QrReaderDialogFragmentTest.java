/*
 * Runs the QR reader dialog under Robolectric inside a plain FragmentActivity. It waits for the
 * scanner's preview, feeds the same decoded result twice, and checks that the listener got the
 * text once and that the dialog has left the fragment manager.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabmeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Validating presence by QR: the reader opens with the camera and hands the code it read
 * to its listener once, then closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrReaderDialogFragmentTest {

    @Test
    public void handsTheReadTextToItsListenerOnceAndCloses() throws InterruptedException {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        List<String> codes = new ArrayList<>();

        QrReaderDialogFragment dialog = new QrReaderDialogFragment();
        // Collecting into a list lets the test count deliveries instead of only seeing that one
        // happened.
        dialog.setOnQrCodeReadedListener(codes::add);
        dialog.show(fragmentManager);
        // Runs the show transaction now, so the dialog's views exist before the loop below reads
        // scannerView.
        fragmentManager.executePendingTransactions();

        // The camera opens on the scanner's own thread and lays out its preview on the main one.
        for (int i = 0; i < 50 && dialog.scannerView.getChildCount() == 0; i++) {
            Thread.sleep(20);
            // Sleeping gives the scanner thread time to open the camera. idle() then runs what
            // that thread posted to the main looper, since Robolectric keeps such tasks queued
            // until asked. The wait is at most 50 rounds of 20 ms, about one second.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(dialog.scannerView.getChildCount() > 0);

        Result result = new Result("visit-42", null, null, BarcodeFormat.QR_CODE);
        dialog.handleResult(result);
        // The second identical result must be ignored, or the list below would hold the text
        // twice.
        dialog.handleResult(result);
        fragmentManager.executePendingTransactions();

        assertEquals(List.of("visit-42"), codes);
        // The lookup uses the class's simple name as tag, so this passes only if no fragment under
        // that tag remains.
        assertNull(fragmentManager.findFragmentByTag(QrReaderDialogFragment.class.getSimpleName()));
    }
}
