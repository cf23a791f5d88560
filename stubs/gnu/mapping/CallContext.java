// Stand-in for Kawa 1.x's CallContext: the procedure and arguments of a call being matched.
package gnu.mapping;

public class CallContext {
    public Procedure proc;
    public int pc;
    public Object value1;
}
