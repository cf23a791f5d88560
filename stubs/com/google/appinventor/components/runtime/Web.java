// Stand-in for App Inventor's Web component: fetches a URL (file: or http:) and decodes JSON with Gson.
package com.google.appinventor.components.runtime;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public class Web {
    final Form form;
    final String name;
    String url = "";

    public Web(Form form, String name) {
        this.form = form;
        this.name = name;
    }

    public void Url(String url) {
        this.url = url;
    }

    public void Get() throws IOException {
        URLConnection connection = new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Always reports code 200 and fires GotText before Get returns, whereas App Inventor's
            // Web fetches asynchronously.
            form.dispatchEvent(name, "GotText", url, 200, connection.getContentType(), text);
        }
    }

    public Object JsonTextDecodeWithDictionaries(String jsonText) {
        return new Gson().fromJson(jsonText, Object.class);
    }
}
