/*
 * Processes one numbered item of a response. For each index, it reads the item's "Tag" and "Value"
 * through component Lit1382 and stores them as a key-value pair in the global dictionary Lit10.
 * The procedure is exposed as the one-argument lambda$Fn265 under selector 8 and reads the
 * captured $responseContent at each use. When the index equals the count reported by component
 * method Lit1389, it also calls the global procedure Lit64, sets property Lit674 of Lit1352, and
 * calls method Lit679 on Lit1352.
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

public class Screen2$frame6 extends ModuleBody {
    /**
     * Captured response. Each read rechecks it, and a Package value triggers the "Unbound
     * Variable" error.
     */
    Object $responseContent;
    final ModuleMethod lambda$Fn265 = new ModuleMethod(this, 8, null, 4097);

    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        if (moduleMethod.selector != 8) {
            return super.match1(moduleMethod, value, callContext);
        }
        callContext.value1 = value;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
        return moduleMethod.selector == 8 ? storeTag(value) : super.apply1(moduleMethod, value);
    }

    Object storeTag(Object number) throws Throwable {
        Object tagContent;
        if (this.$responseContent instanceof Package) {
            tagContent = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1278), " is not bound in the current context"}), "Unbound Variable");
        } else {
            tagContent = this.$responseContent;
        }
        Object tagIndex;
        if (number instanceof Package) {
            tagIndex = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1383), " is not bound in the current context"}), "Unbound Variable");
        } else {
            tagIndex = number;
        }
        // The calls are nested. Method Lit679 first takes the numbered item from the content, then
        // the same method takes that item's "Tag" field. The result becomes the dictionary key.
        Object tag = runtime.callComponentMethod(Screen2.Lit1382, Screen2.Lit679, LList.list2(runtime.callComponentMethod(Screen2.Lit1382, Screen2.Lit679, LList.list2(tagContent, tagIndex), Screen2.Lit1384), "Tag"), Screen2.Lit1385);
        // The set-pair primitive below changes this global dictionary in place, so later readers
        // of Lit10 see the new entry.
        Object dictionary = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit10, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object valueContent;
        if (this.$responseContent instanceof Package) {
            valueContent = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1278), " is not bound in the current context"}), "Unbound Variable");
        } else {
            valueContent = this.$responseContent;
        }
        Object valueIndex;
        if (number instanceof Package) {
            valueIndex = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1383), " is not bound in the current context"}), "Unbound Variable");
        } else {
            valueIndex = number;
        }
        // A repeated tag overwrites the earlier value, since the pair is set by key.
        runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnset$Mnpair, LList.list3(tag, dictionary, runtime.callComponentMethod(Screen2.Lit1382, Screen2.Lit679, LList.list2(runtime.callComponentMethod(Screen2.Lit1382, Screen2.Lit679, LList.list2(valueContent, valueIndex), Screen2.Lit1386), "Value"), Screen2.Lit1387)), Screen2.Lit1388, "set value for key in dictionary to value");
        // number is rechecked before the comparison. If it is unbound, the error call's result
        // replaces it.
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1383), " is not bound in the current context"}), "Unbound Variable");
        }
        Object content;
        if (this.$responseContent instanceof Package) {
            content = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen2.Lit1278), " is not bound in the current context"}), "Unbound Variable");
        } else {
            content = this.$responseContent;
        }
        Object result;
        // Storing happens before this test, so the last item is already in Lit10 when the
        // follow-up runs. For example, with a count of 5, calls 1 to 4 return Values.empty and
        // call 5 does both.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(number, runtime.callComponentMethod(Screen2.Lit1382, Screen2.Lit1389, LList.list1(content), Screen2.Lit1390)), Screen2.Lit1391, "=") != Boolean.FALSE) {
            // Calls the procedure held in global Lit64 with true followed by three false
            // arguments.
            Scheme.applyToArgs.applyN(new Object[]{runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit64, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE});
            // Sets property Lit674 of Lit1352 to the joined text of a value that component Lit675
            // returns for the key "url" and a second text piece.
            runtime.setAndCoerceProperty$Ex(Screen2.Lit1352, Screen2.Lit674, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callComponentMethod(Screen2.Lit675, Screen2.Lit74, LList.list2("url", ""), Screen2.Lit1392), runtime.callYailPrimitive(runtime.text$Mndeobfuscate, LList.list2("", ""), Screen2.Lit1393, "deobfuscate text")), Screen2.Lit1394, "join"), Screen2.Lit31);
            // On the final index, the procedure returns the result of this no-argument method
            // call.
            result = runtime.callComponentMethod(Screen2.Lit1352, Screen2.Lit679, LList.Empty, LList.Empty);
        } else {
            result = Values.empty;
        }
        return result;
    }
}
