package com.alvera.wsale;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor turns it into
 * com.bumptech.glide.GeneratedAppGlideModuleImpl, which Glide.get(context) finds by name and which
 * also runs every @GlideModule LibraryGlideModule of the build (LorsatoGlideConfigModule registers
 * the LorsatoUrl loader). Nothing has to be called at Application start.
 */
@GlideModule
public final class WsaleGlideModule extends AppGlideModule {

    /** All modules are found through the annotations; the manifest names none. */
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning true would also make Glide scan the manifest for modules at startup.
        return false;
    }
}
