/*
 * Collects the key strings used to read and write stored preferences, plus a table that maps paper
 * widths to display labels.
 */
package com.pelvelix.newlabelprint.base;

import android.util.SparseArray;

public class Constants {

    public static final String SP_FILENAME = "dd_db";

    /**
     * LocalCache reads and writes the token, profile, tourist, login, machine and language keys
     * through SPUtil, and setUnLogin clears token, profile and tourist together.
     */
    public static final String SP_KEY_TOKEN = "token";
    public static final String SP_KEY_PROFILE = "profile";
    public static final String SP_KEY_IS_TOURIST = "is_tourist";
    public static final String SP_KEY_LANGUAGE = "language";

    public static final String SP_KEY_LOGIN_ACCOUNT = "login_account";
    public static final String SP_KEY_LOGIN_PHONE = "login_phone";

    public static final String SP_KEY_MACHINE_LIST = "machine_list";
    public static final String SP_KEY_MACHINE_SELECTED = "machine_selected";
    public static final String SP_KEY_CLOUD_DEVICE_SELECTED = "cloud_device_selected";

    public static final String SP_KEY_DEVICE_NAME = "device_name";
    public static final String SP_KEY_DEVICE_ADDRESS = "device_address";
    public static final String SP_KEY_PRINT_DENSITY = "print_density";
    public static final String SP_KEY_PRINT_PAPER_TYPE = "print_paper_type";
    public static final String SP_KEY_PRINT_SHUTTIME = "print_shut_time";

    public static final String SP_KEY_SAVE_LOCATION = "save_location";
    public static final String SP_KEY_TAKE_PHOTO_TIPS = "take_photo_tips";

    public static final String SP_KEY_L3_PRINTER_SIZE = "l3_printer_size";
    public static final String SP_KEY_A4_PRINTER_SIZE = "a4_printer_size";
    public static final String SP_KEY_IS_A4_PRINTER = "is_a4_printer";

    /**
     * Keyed by paper width in millimetres (56, 77, 107, 210, 216). SparseArray stores int keys
     * without boxing, and get() on a width not listed here returns null.
     */
    public static final SparseArray<String> PRINTER_PAPER_SIZE_TEXT = new SparseArray<>();
    static {
        PRINTER_PAPER_SIZE_TEXT.put(56, "2 in:56mm");
        PRINTER_PAPER_SIZE_TEXT.put(77, "3 in: 77mm");
        PRINTER_PAPER_SIZE_TEXT.put(107, "4 in:107mm");
        PRINTER_PAPER_SIZE_TEXT.put(210, "8 in: 210mm(A4)");
        PRINTER_PAPER_SIZE_TEXT.put(216, "8.5 in: 216mm(Legal)");
    }

}
