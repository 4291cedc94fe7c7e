/*
 * Adds nothing to FileProvider and only gives the provider its own class.
 */
package com.lorsato.photopicker.utils;

import androidx.core.content.FileProvider;

public class PhotoFileProvider extends FileProvider {
}
