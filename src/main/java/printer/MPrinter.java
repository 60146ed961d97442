package printer;

import driver.ClassicPrinterDriver;

/**
 * The M series label printer (classic Bluetooth, 384-dot head).
 */
public class MPrinter extends ClassicPrinterDriver {
}
