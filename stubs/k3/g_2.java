// Stand-in for merged library code that WrapperHandler names (a consent source enum with its code b); unreached, members as called.
package k3;

public enum g_2 {
    UNSET('0'), API('1'), MANIFEST('2'), INITIALIZATION('3'), TCF('4');

    public final char b;

    g_2(char b) {
        this.b = b;
    }
}
