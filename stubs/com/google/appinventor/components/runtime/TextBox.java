// Stand-in for App Inventor's TextBox: keeps its text.
package com.google.appinventor.components.runtime;

public class TextBox {
    Object text = "";

    public Object Text() {
        return text;
    }

    public void Text(Object text) {
        this.text = text;
    }
}
