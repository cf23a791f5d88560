// Stand-in for the JSON extension: items of JSON text or of a decoded value.
package com.google.appinventor.components.runtime;

import com.google.gson.Gson;
import com.google.youngandroid.runtime;
import java.util.List;

public class JsonExtension {
    static Object decode(Object json) {
        return json instanceof String text ? new Gson().fromJson(text, Object.class) : json;
    }

    public Object Get(Object json, Object key) {
        return runtime.lookup(List.of(key), decode(json), null);
    }

    public int Count(Object json) {
        return ((List<?>) decode(json)).size();
    }
}
