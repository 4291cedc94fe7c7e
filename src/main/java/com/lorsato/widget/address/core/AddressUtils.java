/*
 * Static helpers shared by the address code: a debug-gated logger, a check on server replies, file
 * existence, deletion and saving, text reading and file MD5. saveFile writes through a temporary
 * file, so a partial download never takes the final name.
 */
package com.lorsato.widget.address.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.ResponseBody;

public class AddressUtils {

  /**
   * Prefix joined with the server's relative file path to form the download URL.
   */
  static String IMG_PATH = "http://cdn.sample-assets.example/";
  static String FILE_NAME = "place";
  static String ASSETS_FILE_NAME = "address.json";
  /**
   * Set through RealAddressManager.isDebug. It is static, so it applies to every instance.
   */
  static boolean IS_DEBUG = false;

  static void log(Throwable throwable) {
    if (AddressUtils.IS_DEBUG) {
      throwable.printStackTrace();
    }
  }

  /**
   * True only when the server reports success and an entry is present.
   */
  static boolean checkStatusAndEntry(HttpResponse response) {
    return response.getStatus() && response.getEntry() != null;
  }

  private static final int SEGMENT = 8 * 1024;
  private static final String TEMP_FILE_SUFFIX = ".temp";

  static boolean isFileExit(String path) {
    if (path == null) {
      return false;
    }
    boolean isExists;
    try {
      isExists = new File(path).exists();
    } catch (Exception e) {
      return false;
    }
    if (!isExists) {
      return false;
    }
    return true;
  }

  static boolean deleteFile(File file) {
    try {
      return file.delete();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Creates the directory if needed but ignores whether mkdirs succeeds, so the returned File may
   * not exist yet.
   */
  static File getFile(String name, String path) {
    File dir = new File(path);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return new File(dir, name);
  }

  /**
   * Returns the saved file, or null when copying or renaming fails. On an exception the temp file
   * is deleted.
   */
  static File saveFile(ResponseBody body, String name, String path) {
    File outputFile = null;
    File tempFile = getFile(name + TEMP_FILE_SUFFIX, path);

    try (InputStream inputStream = body.byteStream();
        FileOutputStream outputStream = new FileOutputStream(tempFile)) {
      // input stream byte array
      byte[] fileReader = new byte[SEGMENT];
      int read;
      // copy the response body into the temp file
      while ((read = inputStream.read(fileReader)) != -1) {
        outputStream.write(fileReader, 0, read);
      }

      outputStream.flush();

      outputFile = getFile(name, path);
      // Clears any earlier file with the final name before the temp file is renamed onto it.
      deleteFile(outputFile);
      // rename file

      if (!tempFile.renameTo(outputFile)) {
        outputFile = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
      deleteFile(tempFile);
    }
    return outputFile;
  }

  /**
   * Joins the lines with no separators, because readLine strips the line breaks.
   */
  static String getJson(Reader reader) throws IOException {
    StringBuilder json = new StringBuilder();
    BufferedReader buffreader = new BufferedReader(reader);
    String line;
    while ((line = buffreader.readLine()) != null) {
      json.append(line);
    }
    return json.toString();
  }

  static String getFileMD5s(File file) throws NoSuchAlgorithmException, IOException {
    if (!file.isFile()) {
      return null;
    }

    MessageDigest digest;
    FileInputStream in;
    byte buffer[] = new byte[1024];
    int len;
    digest = MessageDigest.getInstance("MD5");

    in = new FileInputStream(file);
    while ((len = in.read(buffer, 0, 1024)) != -1) {
      digest.update(buffer, 0, len);
    }
    in.close();
    BigInteger bigInt = new BigInteger(1, digest.digest());
    // Padding to 32 hex digits keeps the leading zeros that BigInteger drops: a digest starting
    // with byte 0x0a gives "0a...", not "a...".
    return String.format("%032x", bigInt);
  }
}
