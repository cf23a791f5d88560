// Stand-in for Kawa 1.x's AddOp: the + procedure.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class AddOp {
    public static final Procedure $Pl = args -> args[0] instanceof Integer x && args[1] instanceof Integer y
            ? (Object) (x + y) : (Object) (((Number) args[0]).doubleValue() + ((Number) args[1]).doubleValue());
}
