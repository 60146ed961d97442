package printer;

import driver.ClassicPrinterDriver;

/**
 * The G series label printer (classic Bluetooth, 384-dot head).
 */
public class GPrinter extends ClassicPrinterDriver {
}
