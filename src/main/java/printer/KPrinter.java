package printer;

import driver.ClassicPrinterDriver;

/**
 * The K series label printer (classic Bluetooth, 384-dot head).
 */
public class KPrinter extends ClassicPrinterDriver {
}
