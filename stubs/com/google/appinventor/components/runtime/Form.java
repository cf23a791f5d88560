// Stand-in for App Inventor's Form: the screen that registers its components, defines its globals and dispatches events.
package com.google.appinventor.components.runtime;

import com.google.youngandroid.runtime;
import java.lang.reflect.Field;

public abstract class Form {
    public abstract void $define();

    /**
     * Takes no Bundle here, unlike App Inventor's Form, an Android Activity.
     */
    public void onCreate() throws IllegalAccessException {
        for (Field field : getClass().getFields()) {
            runtime.addToCurrentFormEnvironment(field.getName(), field.get(this));
        }
        $define();
        dispatchEvent(getClass().getSimpleName(), "Initialize");
    }

    public void dispatchEvent(String componentName, String eventName, Object... args) {
        runtime.invoke(this, componentName + "$" + eventName, args);
    }
}
