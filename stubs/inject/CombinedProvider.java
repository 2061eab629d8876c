// Stand-in for merged library code that WrapperHandler names (a provider built from three others); unreached, members as called.
package inject;

public class CombinedProvider implements Provider {
    public final Provider first;
    public final Provider second;
    public final ModuleProvider third;
    public final int kind;

    public CombinedProvider(Provider first, Provider second, ModuleProvider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
