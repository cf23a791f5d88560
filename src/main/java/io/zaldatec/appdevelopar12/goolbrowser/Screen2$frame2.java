/*
 * Holds procedures for one screen's browsing logic: a progress test, a blank-page test, and a
 * per-index check of the current page address against a list of private domains. compareProgress
 * reads the captured $progress and is exposed through lambda$Fn252 as a zero-argument procedure,
 * which match0 and apply0 route by selector 3. checkPrivateDomain runs once per list index. Each
 * matching index sets the global flag Lit5 to true. Only the call whose index equals the list
 * length turns that flag into the value written to a property of Lit518.
 */
package io.zaldatec.appdevelopar12.goolbrowser;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen2$frame2 extends ModuleBody {
    /**
     * Captured value of the progress variable. A Package instance here is treated as unbound, and
     * reading it signals an "Unbound Variable" runtime error instead.
     */
    Object $progress;
    /**
     * Selector 3 ties this procedure object to compareProgress in match0 and apply0.
     */
    final ModuleMethod lambda$Fn252 = new ModuleMethod(this, 3, null, 0);

    Object compareProgress() {
        Object progress;
        if (this.$progress instanceof Package) {
            progress = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1211), " is not bound in the current context"}), "Unbound Variable");
        } else {
            progress = this.$progress;
        }
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(progress, Screen2.Lit787), Screen2.Lit1212, ">");
    }

    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Any other selector belongs to the superclass. For selector 3, the context is set up to
        // call with no arguments, and the return of 0 signals a match.
        if (moduleMethod.selector != 3) {
            return super.match0(moduleMethod, callContext);
        }
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
    }

    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        return moduleMethod.selector == 3 ? compareProgress() : super.apply0(moduleMethod);
    }

    static Object compareUrl() throws Throwable {
        // True when property Lit46 of component Lit45 is anything other than "about:blank". The
        // comparison uses the YAIL not-equal primitive, so YAIL equality rules apply.
        return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(Screen2.Lit45, Screen2.Lit46), "about:blank"), Screen2.Lit1213, "=");
    }

    static Object checkPrivateDomain(Object website) throws Throwable {
        Object currentUrl = runtime.get$Mnproperty.apply2(Screen2.Lit45, Screen2.Lit46);
        Object domainIndex;
        if (website instanceof Package) {
            domainIndex = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1214), " is not bound in the current context"}), "Unbound Variable");
        } else {
            domainIndex = website;
        }
        // Builds the path ["private domains", website] and looks it up in the result of component
        // method Lit1217 applied to global Lit13. It then takes that entry's "url" value, or "not
        // found", and sets Lit5 true if the current address contains that text. Any YAIL result
        // other than false counts as true here.
        if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(currentUrl, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("url", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("private domains", domainIndex), Screen2.Lit1215, "make a list"), runtime.callComponentMethod(Screen2.Lit1216, Screen2.Lit1217, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen2.Lit1218), "not found"), Screen2.Lit1219, "dictionary recursive lookup"), "not found"), Screen2.Lit1220, "dictionary lookup")), Screen2.Lit1221, "contains") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(Screen2.Lit5, Boolean.TRUE);
        }
        if (website instanceof Package) {
            website = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1214), " is not bound in the current context"}), "Unbound Variable");
        }
        Object result;
        // Only the call whose index equals the length of the "private domains" list decides the
        // outcome. For example, with 3 domains, calls for 1 and 2 return Values.empty and the call
        // for 3 acts.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(website, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1("private domains"), Screen2.Lit1222, "make a list"), runtime.callComponentMethod(Screen2.Lit1216, Screen2.Lit1217, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen2.Lit1223), "not found"), Screen2.Lit1224, "dictionary recursive lookup")), Screen2.Lit1225, "length of list")), Screen2.Lit1226, "=") != Boolean.FALSE) {
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE), Screen2.Lit1227, "=") != Boolean.FALSE) {
                // At least one index up to now matched, so the property shows the fixed text
                // instead of the address.
                result = runtime.setAndCoerceProperty$Ex(Screen2.Lit518, Screen2.Lit30, "private content", Screen2.Lit31);
            } else {
                // The flag is set to false only in this branch, before the current address is
                // written. The true branch leaves Lit5 set.
                runtime.addGlobalVarToCurrentFormEnvironment(Screen2.Lit5, Boolean.FALSE);
                result = runtime.setAndCoerceProperty$Ex(Screen2.Lit518, Screen2.Lit30, runtime.get$Mnproperty.apply2(Screen2.Lit45, Screen2.Lit46), Screen2.Lit31);
            }
        } else {
            result = Values.empty;
        }
        return result;
    }
}
