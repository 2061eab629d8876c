// Stand-in for Material's date picker calendar (MaterialCalendar) whose day/year selector
// ClickHandler's default branch toggles, outside Material's package; unreached.
package datepicker;

public class DatePickerCalendar {
    public void toggleVisibleSelector() {
    }
}
