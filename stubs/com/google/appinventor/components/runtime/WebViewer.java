// Stand-in for App Inventor's WebViewer, a renderer: it draws nothing, it only keeps the address it was sent to.
package com.google.appinventor.components.runtime;

public class WebViewer {
    final Form form;
    final String name;
    String currentUrl = "about:blank";

    public WebViewer(Form form, String name) {
        this.form = form;
        this.name = name;
    }

    public String CurrentUrl() {
        return currentUrl;
    }

    public void GoToUrl(String url) {
        currentUrl = url;
        form.dispatchEvent(name, "ProgressChanged", 100);
    }
}
