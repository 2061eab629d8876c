// Stand-in for merged library code that WrapperHandler names (a module's provider); unreached, members as called.
package inject;

public class ModuleProvider implements Provider {
    public final Module module;
    public final int kind;

    public ModuleProvider(Module module, int kind) {
        this.module = module;
        this.kind = kind;
    }
}
