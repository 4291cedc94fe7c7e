/*
 * Extracts a zip archive into a directory and packs a file or directory tree into a zip. unzipFile
 * checks both paths and makes sure the target directory exists. It then streams each entry to disk
 * through one buffer; any failure makes the result false, and files already written stay on disk.
 * zipFile(String, String) opens the output and recurses through the private overload, which names
 * entries by their path from the source's own name and stops at the first file that fails.
 */
package com.lorsato.utils.data;

import android.text.TextUtils;

import com.lorsato.utils.common.LogUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zip工具类, 用于解压, 压缩文件
 */
public class ZipUtil {

    /**
     * 102400 bytes; each public call allocates one buffer and reuses it for every entry.
     */
    private static final int BUFF_SIZE = 100 * 1024; // 100K of buff size

    private ZipUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    public static boolean unzipFile(String srcFilePath, String dstPath) {
        if (TextUtils.isEmpty(srcFilePath) || TextUtils.isEmpty(dstPath)) {
            return false;
        }

        File srcFile = new File(srcFilePath);
        // Only the ending is checked, ignoring case, so "a.ZIP" passes, and so does a name like
        // "azip".
        if (!srcFile.exists() || !srcFile.getName().toLowerCase(Locale.getDefault()).endsWith("zip")) {
            return false;
        }

        //create target dir if not exist
        File dstDir = new File(dstPath);
        // hasError starts true only when the target is missing or is not a directory and mkdirs
        // fails.
        boolean hasError = (!dstDir.exists() || !dstDir.isDirectory()) && !dstDir.mkdirs();

        //unzip
        if (!hasError) {
            try {
                ZipInputStream zipIn = new ZipInputStream(new FileInputStream(srcFile));
                BufferedInputStream bin = new BufferedInputStream(zipIn);
                ZipEntry zipEntry;
                byte[] buff = new byte[BUFF_SIZE];
                String unzipFilePath;
                // With the separator added, "/out" plus entry "a/b.txt" becomes "/out/a/b.txt".
                if (!dstPath.endsWith(File.separator)) {
                    dstPath += File.separator;
                }
                // Canonical paths resolve ".." and links; the trailing separator stops a sibling
                // such as "/out2" from passing a prefix check against "/out".
                String dstCanonicalPath = dstDir.getCanonicalPath() + File.separator;
                FileOutputStream fos;
                while ((zipEntry = zipIn.getNextEntry()) != null) {
                    // Directory entries such as "a/" are created as directories and not written as files.
                    unzipFilePath = dstPath + zipEntry.getName();
                    File unzipFile = new File(unzipFilePath);
                    // An entry such as "../x" resolves outside the target; the IOException ends
                    // extraction through the catch, and the method returns false.
                    if (!unzipFile.getCanonicalPath().startsWith(dstCanonicalPath)) {
                        throw new IOException("Zip entry is outside of the target dir: " + zipEntry.getName());
                    }
                    if (zipEntry.isDirectory()) {
                        if (!unzipFile.isDirectory() && !unzipFile.mkdirs()) {
                            hasError = true;
                            break;
                        }
                        continue;
                    }
                    File dir = unzipFile.getParentFile();
                    if (!dir.exists() && !dir.mkdirs()) {
                        // If a parent directory cannot be made, extraction stops early and
                        // reports failure.
                        hasError = true;
                        break;
                    }
                    fos = new FileOutputStream(unzipFile);
                    int len;
                    // bin wraps zipIn, so a read returns -1 at the end of the current entry; the
                    // next getNextEntry then moves to the following one.
                    while ((len = bin.read(buff)) != -1) {
                        fos.write(buff, 0, len);
                    }
                    fos.close();
                }
                bin.close();
                zipIn.close();
            } catch (Exception e) {
                hasError = true;
                LogUtil.e(e);
            }
        }

        return !hasError;
    }

    private static boolean zipFile(ZipOutputStream zopStream, String pathInZip, File src, byte[] buff) {

        // Names grow from the source's own name: zipping directory "d" that holds "f.txt" produces
        // the entry "d/f.txt".
        String nextPath = pathInZip + src.getName();
        if (src.isDirectory()) {
            nextPath += File.separator;
            File[] files = src.listFiles();
            // Only files become entries, so an empty directory leaves no trace in the archive.
            for (File file : files) {
                if (!zipFile(zopStream, nextPath, file, buff)) {
                    return false;
                }
            }
        } else {
            try {
                BufferedInputStream bis = new BufferedInputStream(new FileInputStream(src));
                ZipEntry zipEntry = new ZipEntry(nextPath);
                // Records the file's uncompressed length in the entry header.
                zipEntry.setSize(src.length());
                zopStream.putNextEntry(zipEntry);
                int len;
                while ((len = bis.read(buff)) != -1) {
                    zopStream.write(buff, 0, len);
                }
                bis.close();
            } catch (Exception e) {
                LogUtil.e(e);
                return false;
            }
        }

        return true;
    }

    public static boolean zipFile(String srcPath, String zipFilePath) {
        File file = new File(srcPath);
        if (!file.exists()) {
            return false;
        }

        byte[] buff = new byte[BUFF_SIZE];
        try {
            ZipOutputStream zopStream = new ZipOutputStream(new FileOutputStream(zipFilePath));
            // Starting from "" makes the source's own name the top-level entry name.
            boolean ok = zipFile(zopStream, "", file, buff);
            // close writes the archive's central directory; it runs even when the recursion
            // returned false, which leaves a partial archive.
            zopStream.close();
            return ok;
        } catch (Exception e) {
            LogUtil.e(e);
            return false;
        }
    }
}
