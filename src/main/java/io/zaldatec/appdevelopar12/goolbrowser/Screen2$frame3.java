/*
 * Holds the response content for a walk over one category and exposes addCategory as a
 * one-argument procedure under selector 7. addCategory makes a new inner frame holding the
 * category and resets global Lit23. It then runs that frame's lambda$Fn258 over a range ending at
 * the length of the category's list. Inner frames read $responseContent back through their
 * staticLink, so it must be set before addCategory is called.
 */
package io.zaldatec.appdevelopar12.goolbrowser;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen2$frame3 extends ModuleBody {
    Object $responseContent;
    /**
     * Selector 7 links this procedure to addCategory through match1 and apply1.
     */
    final ModuleMethod proc$Fn257 = new ModuleMethod(this, 7, Screen2.Lit619, 4097);

    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        if (moduleMethod.selector != 7) {
            return super.match1(moduleMethod, value, callContext);
        }
        // Stores the single argument and sets pc 1, so the later call goes through apply1.
        callContext.value1 = value;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
        return moduleMethod.selector == 7 ? addCategory(value) : super.apply1(moduleMethod, value);
    }

    public Object addCategory(Object category) {
        // A fresh frame per call keeps each category's variables apart, so nested procedures
        // capture this category rather than a shared one.
        Screen2$frame3$1frame4 closure = new Screen2$frame3$1frame4();
        closure.staticLink = this;
        closure.$category = category;
        // Resets Lit23 to Lit16 before the loop, since the inner website frames compare against
        // it.
        runtime.addGlobalVarToCurrentFormEnvironment(Screen2.Lit23, Screen2.Lit16);
        ModuleMethod loopBody = closure.lambda$Fn258;
        Object categoryValue;
        if (closure.$category instanceof Package) {
            categoryValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1277), " is not bound in the current context"}), "Unbound Variable");
        } else {
            categoryValue = closure.$category;
        }
        Object path = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1(categoryValue), Screen2.Lit1336, "make a list");
        Object responseContent;
        if (this.$responseContent instanceof Package) {
            responseContent = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1278), " is not bound in the current context"}), "Unbound Variable");
        } else {
            responseContent = this.$responseContent;
        }
        // The loop runs from Lit18 to the list length with step Lit18. A missing category passes
        // "not found" to the length primitive.
        return runtime.yailForRange(loopBody, Screen2.Lit18, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup, LList.list3(path, runtime.callComponentMethod(Screen2.Lit1216, Screen2.Lit1217, LList.list1(responseContent), Screen2.Lit1337), "not found"), Screen2.Lit1338, "dictionary recursive lookup")), Screen2.Lit1339, "length of list"), Screen2.Lit18);
    }
}
