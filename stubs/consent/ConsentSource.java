// Stand-in for merged library code that WrapperHandler names (a consent source enum with its code); unreached, members as called.
package consent;

public enum ConsentSource {
    UNSET('0'), API('1'), MANIFEST('2'), INITIALIZATION('3'), TCF('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
