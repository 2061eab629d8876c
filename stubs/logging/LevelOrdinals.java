// Stand-in for merged library code that WrapperHandler names (an enum ordinal helper); unreached, members as called.
package logging;

public class LevelOrdinals {
    public static int ordinal(int value) {
        return value;
    }
}
