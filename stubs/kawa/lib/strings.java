// Stand-in for Kawa 1.x's kawa.lib.strings: joining texts.
package kawa.lib;

import gnu.mapping.Procedure;

public class strings {
    public static final Procedure string$Mnappend = strings::stringAppend;

    /**
     * Appends each argument's text form, so numbers join too, unlike Scheme's string-append, which
     * takes only strings.
     */
    public static String stringAppend(Object[] args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            text.append(arg);
        }
        return text.toString();
    }
}
