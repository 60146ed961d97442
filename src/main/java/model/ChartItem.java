package model;

/**
 * One axis of the radar chart: its label and its value in percent.
 */
public class ChartItem {
    private final String label;
    private final float value;

    public ChartItem(String label, float value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public float getValue() {
        return value;
    }
}
