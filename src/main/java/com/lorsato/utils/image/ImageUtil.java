/*
 * Helpers for image files and bitmaps in an Android app: building an OkHttp multipart part,
 * writing a bitmap as JPEG, decoding a file at reduced size and shrinking it toward about 100 KB,
 * Base64 conversion both ways, choosing a display scale against the screen, registering files with
 * the gallery, and tinting drawables. getImage feeds imageZoom, which calls zoomImage; the other
 * methods are independent static calls.
 */
package com.lorsato.utils.image;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.graphics.drawable.DrawableCompat;

import com.lorsato.utils.device.DeviceUtil;
import com.lorsato.utils.view.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 图片处理工具方法
 */
public class ImageUtil {
    /**
     * getUrlPngType checks these in list order and returns the first one found anywhere in the
     * lowercased name, so "a.jpeg2000" gives ".jpeg", which comes earlier in the list.
     */
    private static List<String> fileTypes = new ArrayList<>();

    private ImageUtil() {
        fileTypes.add(".jpg");
        fileTypes.add(".bmp");
        fileTypes.add(".gif");
        fileTypes.add(".jpeg");
        fileTypes.add(".jpeg2000");
        fileTypes.add(".tiff");
        fileTypes.add(".psd");
        fileTypes.add(".png");
        fileTypes.add(".swf");
        fileTypes.add(".svg");
        fileTypes.add(".pcx");
        fileTypes.add(".dxf");
        fileTypes.add(".wmf");
        fileTypes.add(".emf");
        fileTypes.add(".flc");
        fileTypes.add(".eps");
        fileTypes.add(".tga");
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    /**
     * The part sends file.getName() as its file name; MediaType.parse gives null for a malformed
     * type string, leaving the body without a content type.
     */
    public static MultipartBody.Part prepareFilePart(String partName, File file, String mediaType) {
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(
                MediaType.parse(mediaType),
                file);

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    public String getUrlPngType(String fileName) {
        for (int i = 0; i < fileTypes.size(); i++) {
            if (fileName.trim().toLowerCase().contains(fileTypes.get(i))) {
                return fileTypes.get(i);
            }
        }
        return null;
    }

    /**
     * Always writes JPEG at quality 80, whatever the file's extension; if the file can't be
     * opened, it logs and returns without writing.
     */
    public static void saveFile(Bitmap bm, File file) {
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new
                    FileOutputStream(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        if (bos != null) {
            try {
                bos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (bos != null) {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 缩放图片
     */
    public static Bitmap zoomImage(Bitmap bm, double newWidth, double newHeight) {
        // 获得图片的宽高
        float width = bm.getWidth();
        float height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // Scale factors are target over source for each axis, so a 1000x500 bitmap asked for
        // 500x500 gets 0.5 and 1.0, which distorts it unless the caller keeps the ratio.
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, (int) width, (int) height, matrix, true);
        return newbm;
    }

    /**
     * 图片按比例大小压缩方法（根据路径获取图片并压缩）
     */
    public static Bitmap getImage(String filePath, boolean smallIcon) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 先只读取图片边界，获取原始宽高
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile only fills outWidth/outHeight and allocates no
        // pixels; the flag must be cleared before the second decode.
        BitmapFactory.decodeFile(filePath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 400f;// 这里设置高度为400f
        float ww = 400f;// 这里设置宽度为400f
        if (smallIcon) {
            hh = 100f;// 这里设置高度为100f
            ww = 100f;// 这里设置宽度为100f
        }
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        // Example: 1200x800 with the 400 limit gives be = 3; a square image matches neither branch
        // and keeps be = 1 at any size.
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        // The decoder may round this sample size down to a power of two.
        newOpts.inSampleSize = be;// 设置缩放比例
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, newOpts);
        // The decode gives null for a missing or unreadable file, and imageZoom passes that null
        // through.
        return imageZoom(bitmap);// 压缩好比例大小后再按大小缩放
    }

    /**
     * 按大小缩放图片：JPEG 质量100时超过100kb，则按比例缩小宽高
     */
    private static Bitmap imageZoom(Bitmap image) {
        if (image == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Size is measured as quality-100 JPEG bytes, whatever the source format.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        double maxSize = 100.00;
        double mid = (baos.toByteArray().length) / 1024.00;
        //判断图片大小,大于100kb则缩小宽高，使面积按大小比例缩小
        if (mid > maxSize) {
            // Dividing each side by the square root of the ratio shrinks the area by the ratio
            // itself: 400 KB gives i = 4, so each side halves and the area drops to a quarter. It
            // runs once; the result is not measured again.
            double i = mid / maxSize;
            image = zoomImage(image, image.getWidth() / Math.sqrt(i), image.getHeight() / Math.sqrt(i));
        }
        return image;
    }

    /**
     * 图片转成string
     */
    public static String imageToBase64(String filePath) {
        String imgFile = filePath;
        FileInputStream in = null;
        byte[] data = null;
        String encode = null;
        // 读取图片字节数组
        try {
            in = new FileInputStream(imgFile);
            // The whole file goes into one array sized from available(); Base64.DEFAULT puts line
            // breaks in the encoded text.
            data = new byte[in.available()];
            in.read(data);
            encode = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null when the file can't be opened or read.
        return encode;
    }

    /**
     * 返回一个bitmap的缩放比例
     *
     * @param path    文件的路径
     * @return 如果图片不存在返回2
     * 返回的缩放比只针对大图有效，小图一般不会缩小，更幅度的缩放本身比较小的图会大幅度降低图片的质量
     */
    public static float getImageScale(Context context, String path) {
        // 2 is returned when the path is empty or the file doesn't decode, including on
        // OutOfMemoryError.
        float scale = 2;
        if (TextUtils.isEmpty(path)) {
            return scale;
        }
        Bitmap bitmap = null;
        try {
            // Decodes the full bitmap only to read its size, then recycles it below.
            bitmap = BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            int screenWidth = DeviceUtil.getScreenWidth(context);
            int screenHeight = DeviceUtil.getScreenHeight(context);

            // Each of these branches scales by screen width over bitmap width: a 2160-wide image
            // on a 1080-wide screen gives 0.5, and a 540-wide one gives 2.0.
            if (bw > screenWidth && bh > screenHeight) {
                //图片的原宽高都大于屏幕，先缩小认为是图片太大了。
                scale = 1.0f * screenWidth / bw;
            } else if (bw < screenWidth && bh < screenHeight) {
                //图片两个边都小于屏幕，认为原图是缩略图可以放大。
                scale = 1.0f * screenWidth / bw;
            } else if (bw <= screenWidth && bh > screenHeight) {
                //图片宽小于屏幕，高大于屏幕，可以放大宽
                scale = 1.0f * screenWidth / bw;
            } else if (bw > screenWidth && bh <= screenHeight) {
                //图片宽大于屏幕，高小于屏幕，可以缩小宽
                scale = 1.0f * screenWidth / bw;
            } else {
                // Reached when a side equals the screen exactly and no branch above matches, e.g.
                // width equal to screen width with height not above screen height.
                scale = 1;
            }
            bitmap.recycle();
        }
        return scale;
    }

    public static void saveImage2Album(Context context, List<File> file) {
        if (file == null || file.size() == 0) {
            return;
        }
        // With external storage mounted, each file only gets a media-scan broadcast; otherwise
        // each goes through saveImageAlbum, which shows a toast per file.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            for (File f : file) {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));
            }
        } else {
            for (File f : file) {
                saveImageAlbum(context, f);
            }
        }
    }

    public static void saveImage2Album(Context context, File file) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } else {
            saveImageAlbum(context, file);
        }
    }

    public static void saveImageAlbum(Context context, File file) {
        // 最近照片显示
        String fileName = System.currentTimeMillis() + ".png";
        try {
            // The timestamp name becomes the MediaStore title; insertImage copies the file into
            // the gallery, and any exception shows the failure toast instead.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            // 通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToastUtil.show(context, "图片已保存到相册");
        } catch (Exception e) {
            ToastUtil.show(context, "图片保存到相册失败");
        }
    }

    /**
     * base64 to image
     *
     * @param base64String base64 内容
     */
    public static boolean base64ToFile(String base64String, String filePath) {
        byte[] newBytes = Base64.decode(base64String, Base64.DEFAULT);
        for (int i = 0; i < newBytes.length; ++i) {
            if (newBytes[i] < 0) {
                newBytes[i] += 256;
            }
        }
        OutputStream os = null;
        try {
            // False if the path can't be opened or written.
            os = new FileOutputStream(filePath);
            os.write(newBytes);
            os.flush();
            os.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 给drawable着色
     *
     * @param drawable  可能为矢量图，或者xml
     * @param colorList 着色
     * @return 着色后的drawable
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorList) {
        // Callers must use the returned wrapper in place of the original, since the tint is set on
        // the wrapper.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colorList);
        return wrappedDrawable;
    }
}
