/*
 * Checks the QR code card of a logged-in doctor. The card must show the doctor's name and
 * speciality, and its code image must decode to the server's doctor link. Tapping save must then
 * report success. The test polls the image view until the private decode helper, which uses ZXing,
 * returns text.
 */
package com.quavetra.doctor.ui.ai;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quavetra.doctor.AppTestBase;
import com.quavetra.doctor.R;
import com.quavetra.doctor.ui.ai.qcode.QCodeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The doctor's QR code card. */
public class QCodeTest extends AppTestBase {


    /** The card shows the doctor and a QR code of the doctor's link; saving takes a screenshot. */
    @Test
    public void showsDoctorQrCodeAndSavesScreenshot() throws Exception {
        loginDoctor();
        QCodeActivity activity = start(QCodeActivity.class);
        View root = activity.getWindow().getDecorView();
        waitForText(root, "李明");
        waitForText(root, "擅长：专注心血管疾病二十年");
        String[] text = new String[1];
        // The one-element array lets the lambda hand the decoded text out of waitUntil, which
        // keeps polling until decode returns non-null text, because the code image is filled in
        // after the screen starts.
        waitUntil(() -> (text[0] = decode(((ImageView) activity.findViewById(R.id.iv_code)).getDrawable())) != null);
        assertEquals(server().baseUrl() + "doctor?id=1", text[0]);

        tap(activity.findViewById(R.id.tv_click_save));
        assertEquals("保存成功", lastToast());
    }

    /**
     * Copies every ARGB pixel of the bitmap into one int array (a 300x300 image gives 90000
     * entries) and wraps it as a luminance source for the hybrid binarizer. It then reads the code
     * with the PURE_BARCODE hint, which tells ZXing the image holds only the code. The drawable
     * must be a BitmapDrawable, or the cast fails.
     */
    private static String decode(android.graphics.drawable.Drawable drawable) throws Exception {
        Bitmap code = ((BitmapDrawable) drawable).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }
}
