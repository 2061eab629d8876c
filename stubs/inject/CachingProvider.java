// Stand-in for merged library code that WrapperHandler names (a caching provider; of returns the provider); unreached, members as called.
package inject;

public class CachingProvider {
    public static Provider of(Provider provider) {
        return provider;
    }
}
