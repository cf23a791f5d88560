// Stand-in for App Inventor's ListView: keeps its elements.
package com.google.appinventor.components.runtime;

import java.util.List;

public class ListView {
    List<?> elements = List.of();

    public List<?> Elements() {
        return elements;
    }

    public void Elements(List<?> elements) {
        this.elements = elements;
    }
}
