// Stand-in for Material's date picker calendar that ClickHandler's default branch toggles, outside
// Material's package; unreached.
package datepicker;

public class k_2 {
    public void g() {
    }
}
