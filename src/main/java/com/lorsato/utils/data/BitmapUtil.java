/*
 * Turns bitmaps into byte arrays under a size limit and loads bitmaps from files. bmp2ByteArray
 * copies the top-left square of the source and passes it to bitmap2Bytes with a 32768-byte cap.
 * bitmap2Bytes first encodes as lossless PNG, then re-encodes as JPEG at falling quality until the
 * bytes fit.
 */
package com.lorsato.utils.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * BitmapUtil 工具类
 * **/
public class BitmapUtil {

    private BitmapUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        // JPEG quality steps through 100, 90 and so on down to 20, and stops once the bytes fit;
        // 10 is never tried, so the result can still exceed maxSize.
        for (int i = 100; os.toByteArray().length > maxSize && i != 10; i = i - 10) {
            os.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, i, os);
        }
        return os.toByteArray();
    }

    public static byte[] bmp2ByteArray(Bitmap origenBmp, boolean objRecycle) {
        // l is the shorter side; a 400×300 source gives a 300×300 square.
        int l = origenBmp.getHeight() > origenBmp.getWidth() ? origenBmp.getWidth() :  origenBmp.getHeight();
        // RGB_565 stores 2 bytes per pixel and has no alpha channel.
        Bitmap crop_bitmap = Bitmap.createBitmap(
                origenBmp.getHeight() > origenBmp.getWidth() ? origenBmp.getWidth() : origenBmp.getHeight(),
                origenBmp.getHeight() > origenBmp.getWidth() ? origenBmp.getWidth() : origenBmp.getHeight(), Bitmap.Config.RGB_565);

        // draw the top-left square of the source image
        Canvas canvas = new Canvas(crop_bitmap);
        canvas.drawBitmap(origenBmp,
                new Rect(0, 0,
                        l,
                        l),
                new Rect(0, 0,
                        l,
                        l),
                null);

        //非常的重要             ，强制回收
        if (objRecycle) {
            // Recycling comes after drawBitmap because the source must stay valid until the canvas
            // has drawn it; with true, callers must not use origenBmp afterwards.
            origenBmp.recycle();
        }

        return bitmap2Bytes(crop_bitmap, 32768);
    }

    public static Bitmap file2Bitmap(File file) {
        if (file == null) {
            return null;
        }

        // decodeFile returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(file.getPath());
    }
}
