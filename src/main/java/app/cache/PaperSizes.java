/*
 * Maps integer keys, each equal to the millimetre figure in its label, to paper size display
 * labels; filled once when the class loads.
 */
package app.cache;

import android.util.SparseArray;

public class PaperSizes {


    public static final SparseArray<String> paperSizeNames;

    static {
        paperSizeNames = new SparseArray<>();
        paperSizeNames.put(56, "2 in:56mm");
        paperSizeNames.put(77, "3 in: 77mm");
        paperSizeNames.put(107, "4 in:107mm");
        paperSizeNames.put(210, "8 in: 210mm(A4)");
        paperSizeNames.put(216, "8.5 in: 216mm(Legal)");
    }

}
