/*
 * Defines the browser screen: its components, its form globals and the handlers that the form
 * calls by their component$event names. At start, $define seeds the globals. Initialize then reads
 * the private-domain text and a tags address from TinyDB1 and has Web1 fetch that address.
 * Web1$GotText walks the fetched tags, Web2$GotText walks website categories into HomeList rows,
 * and WebViewer1$ProgressChanged rechecks the current page against the private domains. All state
 * sits in the shared form environment under the Lit names, so the handlers communicate only
 * through those globals and the component properties.
 */
package io.zaldatec.appdevelopar12.goolbrowser;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.JsonExtension;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.Values;

public class Screen2 extends Form {
    /**
     * The Lit constants name the globals, components, properties and methods looked up in the form
     * environment. The parenthesised strings are the argument-type lists passed with each
     * primitive or method call.
     */
    static final Object Lit1 = "Home", Lit2 = "Browser", Lit3 = "Settings", Lit4 = "Loading", Lit6 = "Visible", Lit7 = "boolean", Lit16 = 0, Lit18 = 1, Lit787 = 99,
            Lit5 = "g$isPrivate", Lit10 = "g$tags", Lit13 = "g$privateDomains", Lit23 = "g$websitesInRow", Lit24 = "g$row", Lit25 = "g$rows", Lit64 = "p$show",
            Lit26 = "HomeList", Lit27 = "Elements", Lit28 = "list", Lit30 = "Text", Lit31 = "text", Lit45 = "WebViewer1", Lit46 = "CurrentUrl", Lit74 = "GetValue",
            Lit518 = "AddressBox", Lit619 = "proc", Lit674 = "Url", Lit675 = "TinyDB1", Lit679 = "Get", Lit1216 = "Web1", Lit1217 = "JsonTextDecodeWithDictionaries",
            Lit1352 = "Web2", Lit1382 = "JSON1", Lit1389 = "Count", Lit1211 = "progress", Lit1214 = "website", Lit1277 = "category", Lit1278 = "responseContent", Lit1383 = "number",
            Lit1212 = "(number number)", Lit1213 = "(any any)", Lit1215 = "(any any)", Lit1218 = "(text)", Lit1219 = "(list any any)", Lit1220 = "(any any any)", Lit1221 = "(text text)",
            Lit1222 = "(any)", Lit1223 = "(text)", Lit1224 = "(list any any)", Lit1225 = "(list)", Lit1226 = "(any any)", Lit1227 = "(any any)",
            Lit1228 = "(any)", Lit1229 = "(text)", Lit1230 = "(list any any)", Lit1231 = "(list)", Lit1320 = "(any any)", Lit1321 = "(text)", Lit1322 = "(list any any)",
            Lit1323 = "(any any any)", Lit1324 = "(any any)", Lit1325 = "(any)", Lit1326 = "(text)", Lit1327 = "(list any any)", Lit1328 = "(list)", Lit1329 = "(any any)",
            Lit1336 = "(any)", Lit1337 = "(text)", Lit1338 = "(list any any)", Lit1339 = "(list)", Lit1340 = "(number number)", Lit1341 = "(any any)", Lit1342 = "(text)",
            Lit1343 = "(list any any)", Lit1344 = "(any any any)", Lit1345 = "(list any)", Lit1346 = "(list any)", Lit1384 = "(any any)", Lit1385 = "(any any)", Lit1386 = "(any any)",
            Lit1387 = "(any any)", Lit1388 = "(any any any)", Lit1390 = "(any)", Lit1391 = "(any any)", Lit1392 = "(text any)", Lit1393 = "(text text)", Lit1394 = "(text text)",
            Lit1395 = "(text any)", Lit1396 = "(text any)", Lit1397 = "(any)", Lit1398 = "(text)", Lit1399 = "(dictionary)";
    /**
     * One shared frame holds the procedures that need no per-call state; the handlers below create
     * fresh closures for each event.
     */
    static final Screen2$frame frame = new Screen2$frame();

    /**
     * Field names double as component names, so Lit1216 "Web1" finds this Web1. The name given to
     * each WebViewer and Web must match its field, because the component reports its events under
     * that name.
     */
    public WebViewer WebViewer1 = new WebViewer(this, "WebViewer1");
    public TextBox AddressBox = new TextBox();
    public ListView HomeList = new ListView();
    public Web Web1 = new Web(this, "Web1"), Web2 = new Web(this, "Web2");
    public TinyDB TinyDB1 = new TinyDB();
    public JsonExtension JSON1 = new JsonExtension();
    public VerticalArrangement Home = new VerticalArrangement(), Browser = new VerticalArrangement(), Settings = new VerticalArrangement(),
            Loading = new VerticalArrangement();

    /**
     * The globals must exist before Initialize and the event handlers read them. g$websitesInRow
     * starts at 0, the row lists start empty and g$isPrivate starts false.
     */
    public void $define() {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit5, Boolean.FALSE);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit10, runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary"));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit23, Lit16);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit24, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit25, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit64, frame.proc$Fn261);
    }

    public Object Screen2$Initialize() {
        // Stored as the raw TinyDB text, or as empty text when the tag is absent, and decoded
        // again on every progress event.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit13, runtime.callComponentMethod(Lit675, Lit74, LList.list2("privateDomains", ""), Lit1395));
        // The tags entry holds an address, not the tags themselves. Web1 fetches that address and
        // its content arrives in Web1$GotText.
        runtime.setAndCoerceProperty$Ex(Lit1216, Lit674, runtime.callComponentMethod(Lit675, Lit74, LList.list2("tags", ""), Lit1396), Lit31);
        return runtime.callComponentMethod(Lit1216, Lit679, LList.Empty, LList.Empty);
    }

    public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) {
        // A fresh closure for each response keeps responseContent for the loop body lambda$Fn265.
        Screen2$frame6 closure = new Screen2$frame6();
        closure.$responseContent = responseContent;
        // Runs the body for i from 1 up to JSON1.Count of the response, with step 1. A two-item
        // tag array gives i = 1, 2; an empty array runs the body zero times.
        return runtime.yailForRange(closure.lambda$Fn265, Lit18, runtime.callComponentMethod(Lit1382, Lit1389, LList.list1(closure.$responseContent), Lit1397), Lit18);
    }

    public Object Web2$GotText(Object url, Object responseCode, Object responseType, Object responseContent) {
        // Each category key of the decoded response goes to proc$Fn257, in the dictionary's key
        // order. For example, {"One": [...], "Two": [...]} gives "One", then "Two".
        Screen2$frame3 closure = new Screen2$frame3();
        closure.$responseContent = responseContent;
        return runtime.yailForEach(closure.proc$Fn257, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnget$Mnkeys, LList.list1(runtime.callComponentMethod(Lit1216, Lit1217, LList.list1(closure.$responseContent), Lit1398)), Lit1399, "get keys"));
    }

    public Object WebViewer1$ProgressChanged(Object progress) {
        // The closure keeps progress for the first condition, lambda$Fn252.
        Screen2$frame2 closure = new Screen2$frame2();
        closure.$progress = progress;
        // Both conditions must hold. The second, compareUrl, runs only when the first gives true.
        // A false result leaves g$isPrivate and the address untouched.
        if (runtime.processAndDelayed$V(new Object[]{closure.lambda$Fn252, frame.lambda$Fn253}) == Boolean.FALSE) {
            return Values.empty;
        }
        // Cleared on every event that passes the check and before the loop runs, so a value from
        // an earlier page carries over only if the loop sets it again.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit5, Boolean.FALSE);
        // Loops i from 1 to the length of the "private domains" list inside the decoded
        // g$privateDomains and calls checkPrivateDomain(i) each time; two listed domains give i =
        // 1, 2.
        return runtime.yailForRange(frame.lambda$Fn256, Lit18, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup, LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1("private domains"), Lit1228, "make a list"), runtime.callComponentMethod(Lit1216, Lit1217, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit13, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit1229), "not found"), Lit1230, "dictionary recursive lookup")), Lit1231, "length of list"), Lit18);
    }
}
