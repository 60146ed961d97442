/*
 * Holds the download library's XML resource identifier; the private constructor blocks
 * instantiation.
 */
package com.download.library;

public final class R$xml {
    public static final int download_files_public = 2132082692;

    private R$xml() {
    }
}
