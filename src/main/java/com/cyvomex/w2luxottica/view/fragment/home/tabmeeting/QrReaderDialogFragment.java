package com.cyvomex.w2luxottica.view.fragment.home.tabmeeting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.view.fragment.base.FullScreenDialogFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Full-screen camera view that reads one QR code, closes and hands the code's text to the listener
 * set by the caller. The camera runs only while the dialog is resumed.
 */
public class QrReaderDialogFragment extends FullScreenDialogFragment implements ZXingScannerView.ResultHandler {

    protected ZXingScannerView scannerView;
    protected Button closeButton;

    /**
     * Cleared once a code has been handed over, so a code is reported at most once.
     */
    @Nullable
    private OnQrCodeReadedListener onQrCodeReadedListener;

    /**
     * Only a field, so it is not kept when the system recreates the dialog: a rebuilt dialog has
     * no listener and reports nothing.
     */
    public void setOnQrCodeReadedListener(@Nullable OnQrCodeReadedListener onQrCodeReadedListener) {
        this.onQrCodeReadedListener = onQrCodeReadedListener;
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_qr_reader, container, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout must contain scanner_view and close_button. A missing one fails in the calls
        // just below.
        scannerView = view.findViewById(R.id.scanner_view);
        closeButton = view.findViewById(R.id.close_button);

        // Only QR codes are decoded; other barcodes in view are ignored.
        scannerView.setFormats(Collections.singletonList(BarcodeFormat.QR_CODE));
        // Closing this way reports no code to the listener.
        closeButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scanner forgets its handler after each result, so it is set again on every start.
        scannerView.setResultHandler(this);
        // Started here and stopped in onPause, so the camera is released whenever the dialog is
        // not in front.
        scannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    /**
     * Called by the scanner on the main thread with the code it has read. The dialog is dismissed
     * before the listener is told.
     */
    @Override
    public void handleResult(Result result) {
        final OnQrCodeReadedListener listener = onQrCodeReadedListener;
        onQrCodeReadedListener = null;

        dismiss();
        OnNonnullExecutor.run(listener, l -> l.onQrCodeReaded(result.getText()));
    }

    public void show(@Nonnull FragmentManager fragmentManager) {
        super.show(fragmentManager, getClass().getSimpleName());
    }

    public interface OnQrCodeReadedListener {
        void onQrCodeReaded(String qrCode);
    }
}
