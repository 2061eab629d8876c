// Stand-in for merged library code that WrapperHandler names (a caching provider; a returns the provider); unreached, members as called.
package T4;

public class a_2 {
    public static s6.a_2 a(s6.a_2 provider) {
        return provider;
    }
}
