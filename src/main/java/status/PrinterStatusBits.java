package status;

/**
 * The printer's status byte: bit 0 busy printing, bit 1 cover open, bit 2 no paper, bit 3 low
 * battery, bit 4 overheated. Each flag reads 1 when set, else 0.
 */
public class PrinterStatusBits {
    private final int bits;

    public PrinterStatusBits(int bits) {
        this.bits = bits;
    }

    private int bit(int n) {
        return (bits >> n) & 0x01;
    }

    public int getBusyFlag() {
        return bit(0);
    }

    public int getCoverFlag() {
        return bit(1);
    }

    public int getPaperFlag() {
        return bit(2);
    }

    public int getHeatFlag() {
        return bit(4);
    }
}
