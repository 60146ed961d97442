package printer;

import driver.ClassicPrinterDriver;

/**
 * The L series label printer (classic Bluetooth, 384-dot head).
 */
public class LPrinter extends ClassicPrinterDriver {
}
