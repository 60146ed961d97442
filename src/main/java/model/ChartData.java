package model;

/**
 * One point of the line chart: its label on the x axis and its value (null for no value).
 */
public class ChartData {
    private final String label;
    private final Float value;

    public ChartData(String label, Float value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public Float getValue() {
        return value;
    }
}
