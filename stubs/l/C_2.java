// Stand-in for merged library code that WrapperHandler names (a submenu: B its parent menu, C its item); unreached, members as called.
package l;

public class C_2 extends k_2 {
    public k_2 B;
    public Item C;

    public static class Item {
        public int b;
    }
}
