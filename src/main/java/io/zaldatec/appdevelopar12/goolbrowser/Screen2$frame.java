/*
 * Holds the screen's shared procedures and routes calls to them by selector. Each ModuleMethod
 * field carries a number that apply0, apply1 or applyN matches to pick a body. Selector 9 is the
 * four-argument procedure stored under p$show. Selectors 1 and 2 forward to Screen2$frame2 and act
 * as a condition and a loop body in the progress handler.
 */
package io.zaldatec.appdevelopar12.goolbrowser;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

public class Screen2$frame extends ModuleBody {
    final ModuleMethod lambda$Fn253 = new ModuleMethod(this, 1, null, 0);
    final ModuleMethod lambda$Fn256 = new ModuleMethod(this, 2, null, 4097);
    final ModuleMethod proc$Fn261 = new ModuleMethod(this, 9, Screen2.Lit64, 16388);

    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        return moduleMethod.selector == 1 ? Screen2$frame2.compareUrl() : super.apply0(moduleMethod);
    }

    public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
        return moduleMethod.selector == 2 ? Screen2$frame2.checkPrivateDomain(value) : super.apply1(moduleMethod, value);
    }

    public Object applyN(ModuleMethod moduleMethod, Object[] args) throws Throwable {
        return moduleMethod.selector == 9 ? show(args[0], args[1], args[2], args[3]) : super.applyN(moduleMethod, args);
    }

    /**
     * Sets Visible on Home, Browser, Settings and Loading in that order, finding each one by name
     * in the form environment. The result is whatever the last setter returns.
     */
    static Object show(Object home, Object browser, Object settings, Object loading) {
        runtime.setAndCoerceProperty$Ex(Screen2.Lit1, Screen2.Lit6, home, Screen2.Lit7);
        runtime.setAndCoerceProperty$Ex(Screen2.Lit2, Screen2.Lit6, browser, Screen2.Lit7);
        runtime.setAndCoerceProperty$Ex(Screen2.Lit3, Screen2.Lit6, settings, Screen2.Lit7);
        return runtime.setAndCoerceProperty$Ex(Screen2.Lit4, Screen2.Lit6, loading, Screen2.Lit7);
    }
}
