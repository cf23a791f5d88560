// Stand-in for Kawa 1.x's Procedure: something that can be applied to arguments.
package gnu.mapping;

/**
 * A class in Kawa.
 */
public interface Procedure {
    Object applyN(Object[] args) throws Throwable;

    default Object apply2(Object arg1, Object arg2) throws Throwable {
        return applyN(new Object[]{arg1, arg2});
    }
}
