// Stand-in for Android-PickerView (renamed packages pickerbuilder/pickerview/pickertype): which wheels a time picker shows.
package pickertype;

public enum TimeType {
    /** year, month, day, hour, minute */
    ALL,
    /** year, month, day */
    DATE,
    /** hour, minute */
    TIME
}
