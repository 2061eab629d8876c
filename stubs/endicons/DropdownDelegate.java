// Stand-in for Material's dropdown end icon (ClickHandler kind 3); unreached.
package endicons;

public class DropdownDelegate {
    public void toggleDropdown() {
    }
}
