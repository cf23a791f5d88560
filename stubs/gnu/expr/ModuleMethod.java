// Stand-in for Kawa 1.x's ModuleMethod: a procedure that calls its module's method by selector.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod implements Procedure {
    final ModuleBody module;
    public final int selector;

    /**
     * Drops name and numArgs; Kawa uses them for arity.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
    }

    public Object applyN(Object[] args) throws Throwable {
        return args.length == 0 ? module.apply0(this) : args.length == 1 ? module.apply1(this, args[0]) : module.applyN(this, args);
    }
}
