/*
 * Reports whether a path names an existing file: null, empty or blank paths, paths that do not
 * exist, and any exception while checking all give false.
 */
package com.lorsato.photopicker.utils;

import java.io.File;

public class FileUtils {
    public static boolean fileIsExists(String strFile) {
        if (strFile == null || strFile.trim().length() <= 0) {
            return false;
        }

        try {
            File f = new File(strFile);
            if(!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
