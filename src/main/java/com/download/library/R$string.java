/*
 * Integer resource identifiers for the download library's string resources, held as constants.
 */
package com.download.library;

public final class R$string {
    public static final int download_click_open = 2131886354;
    public static final int download_coming_soon_download = 2131886355;
    public static final int download_current_downloaded_length = 2131886357;
    public static final int download_current_downloading_progress = 2131886358;
    public static final int download_download_fail = 2131886359;
    public static final int download_file_download = 2131886361;
    public static final int download_paused = 2131886362;
    public static final int download_tips = 2131886363;
    public static final int download_trickter = 2131886364;

    /**
     * A private constructor keeps the class a pure holder of constants, so it cannot be
     * instantiated.
     */
    private R$string() {
    }
}
