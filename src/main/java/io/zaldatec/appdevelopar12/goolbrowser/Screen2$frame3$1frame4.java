/*
 * Adds one website of one category to the home list and groups the names into rows. Each instance
 * belongs to one category and reaches the raw response through staticLink. addWebsite, reached as
 * selector 6, bumps a per-row counter and appends the website's name to the current row. When a
 * condition in its child closure holds, it closes the row into the list that HomeList shows. The
 * row state lives in the form globals g$websitesInRow, g$row and g$rows, which every call shares.
 */
package io.zaldatec.appdevelopar12.goolbrowser;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.Values;

public class Screen2$frame3$1frame4 extends ModuleBody {
    Object $category;
    final ModuleMethod lambda$Fn258 = new ModuleMethod(this, 6, null, 4097);
    Screen2$frame3 staticLink;

    public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
        return moduleMethod.selector == 6 ? addWebsite(value) : super.apply1(moduleMethod, value);
    }

    Object addWebsite(Object website) {
        Screen2$frame3$1frame4$1frame5 closure = new Screen2$frame3$1frame4$1frame5();
        closure.staticLink = this;
        closure.$website = website;
        // The website is counted before the row-closing conditions run below, so they see the
        // updated total; g$websitesInRow goes from 0 to 1 on a row's first website.
        runtime.addGlobalVarToCurrentFormEnvironment(Screen2.Lit23, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit23, runtime.$Stthe$Mnnull$Mnvalue$St), Screen2.Lit18), Screen2.Lit1340, "+"));
        // The path is [category, website], e.g. ["One", 2]. The recursive lookup follows the key,
        // then the 1-based index, and reaches the second entry of the "One" array.
        Object path = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2(this.$category, closure.$website), Screen2.Lit1341, "make a list");
        // The whole response text is decoded again for each website, and only the entry at the
        // path is kept; a missing path yields the text "not found".
        Object websiteEntry = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup, LList.list3(path, runtime.callComponentMethod(Screen2.Lit1216, Screen2.Lit1217, LList.list1(this.staticLink.$responseContent), Screen2.Lit1342), "not found"), Screen2.Lit1343, "dictionary recursive lookup");
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit24, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("name", websiteEntry, "not found"), Screen2.Lit1344, "dictionary lookup")), Screen2.Lit1345, "add items to list");
        // Either condition holding closes the row. If both give false, the website stays in the
        // open row and the globals are left as they are.
        if (runtime.processOrDelayed$V(new Object[]{closure.lambda$Fn259, closure.lambda$Fn260}) == Boolean.FALSE) {
            return Values.empty;
        }
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit25, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit24, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen2.Lit1346, "add items to list");
        // A new list replaces g$row instead of emptying the old one, because the old list object
        // is now an element of g$rows and clearing it would blank that row.
        runtime.addGlobalVarToCurrentFormEnvironment(Screen2.Lit24, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
        runtime.addGlobalVarToCurrentFormEnvironment(Screen2.Lit23, Screen2.Lit16);
        // The whole rows list is pushed to HomeList each time a row closes, so the view shows
        // closed rows only.
        return runtime.setAndCoerceProperty$Ex(Screen2.Lit26, Screen2.Lit27, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit25, runtime.$Stthe$Mnnull$Mnvalue$St), Screen2.Lit28);
    }
}
