/*
 * Innermost closure frame for one website index inside one category. It reaches the category
 * through staticLink and the response content through staticLink.staticLink. Its two zero-argument
 * procedures, selectors 4 and 5, each return a YAIL equality result. compareWebsitesInOneRow tests
 * whether global Lit23 equals the category's "WebsitesInOneRow" entry. compareWebsitesLength tests
 * whether $website equals the length of the category's list. Both rerun component method Lit1217
 * of Lit1216 on the response content at each call and keep no state beyond the captured variables.
 */
package io.zaldatec.appdevelopar12.goolbrowser;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen2$frame3$1frame4$1frame5 extends ModuleBody {
    /**
     * Index of the current website, captured per frame. A Package value is treated as unbound.
     */
    Object $website;
    final ModuleMethod lambda$Fn259 = new ModuleMethod(this, 4, null, 0);
    final ModuleMethod lambda$Fn260 = new ModuleMethod(this, 5, null, 0);
    /**
     * Enclosing frame. It must be set before either procedure runs, since both read $category and
     * $responseContent through it.
     */
    Screen2$frame3$1frame4 staticLink;

    Object compareWebsitesInOneRow() {
        Object globalValue = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit23, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object category;
        if (this.staticLink.$category instanceof Package) {
            category = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1277), " is not bound in the current context"}), "Unbound Variable");
        } else {
            category = this.staticLink.$category;
        }
        // The path [category, Lit18] selects one entry of the category's list, and the
        // "WebsitesInOneRow" key is read from that entry.
        Object path = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2(category, Screen2.Lit18), Screen2.Lit1320, "make a list");
        Object responseContent;
        if (this.staticLink.staticLink.$responseContent instanceof Package) {
            responseContent = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1278), " is not bound in the current context"}), "Unbound Variable");
        } else {
            responseContent = this.staticLink.staticLink.$responseContent;
        }
        // A missing path step or key makes the lookup yield "not found", so the global is then
        // compared with that string.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(globalValue, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("WebsitesInOneRow", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup, LList.list3(path, runtime.callComponentMethod(Screen2.Lit1216, Screen2.Lit1217, LList.list1(responseContent), Screen2.Lit1321), "not found"), Screen2.Lit1322, "dictionary recursive lookup"), "not found"), Screen2.Lit1323, "dictionary lookup")), Screen2.Lit1324, "=");
    }

    Object compareWebsitesLength() {
        Object website;
        if (this.$website instanceof Package) {
            website = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1214), " is not bound in the current context"}), "Unbound Variable");
        } else {
            website = this.$website;
        }
        Object category;
        if (this.staticLink.$category instanceof Package) {
            category = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1277), " is not bound in the current context"}), "Unbound Variable");
        } else {
            category = this.staticLink.$category;
        }
        // Here the path is only [category], so the length counts all entries of the category. For
        // example, with 4 entries the result is true only when $website is 4.
        Object path = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1(category), Screen2.Lit1325, "make a list");
        Object responseContent;
        if (this.staticLink.staticLink.$responseContent instanceof Package) {
            responseContent = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1278), " is not bound in the current context"}), "Unbound Variable");
        } else {
            responseContent = this.staticLink.staticLink.$responseContent;
        }
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(website, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup, LList.list3(path, runtime.callComponentMethod(Screen2.Lit1216, Screen2.Lit1217, LList.list1(responseContent), Screen2.Lit1326), "not found"), Screen2.Lit1327, "dictionary recursive lookup")), Screen2.Lit1328, "length of list")), Screen2.Lit1329, "=");
    }

    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Both selectors take no arguments, so the context only records the procedure and pc 0
        // before apply0 runs.
        switch (moduleMethod.selector) {
            case 4:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 5:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 4:
                return compareWebsitesInOneRow();
            case 5:
                return compareWebsitesLength();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
