// Stand-in for App Inventor's VerticalArrangement: keeps whether it is visible.
package com.google.appinventor.components.runtime;

public class VerticalArrangement {
    boolean visible = true;

    public boolean Visible() {
        return visible;
    }

    public void Visible(boolean visible) {
        this.visible = visible;
    }
}
