// Stand-in for App Inventor's YAIL runtime: the form environment and the primitives that the screen calls.
package com.google.youngandroid;

import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class runtime {
    /**
     * One map serves all screens here, while App Inventor keeps an environment for each form.
     */
    static final Map<Object, Object> environment = new HashMap<>();
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;

    public static final Procedure yail$Mnequal$Qu = args -> isEqual(args[0], args[1]);
    public static final Procedure yail$Mnnot$Mnequal$Qu = args -> !isEqual(args[0], args[1]);
    public static final Procedure string$Mncontains = args -> String.valueOf(args[0]).contains(String.valueOf(args[1]));
    public static final Procedure make$Mnyail$Mnlist = args -> new ArrayList<>(Arrays.asList(args));
    public static final Procedure yail$Mnlist$Mnlength = args -> ((List<?>) args[0]).size();
    public static final Procedure yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = args -> ((List<Object>) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
    /**
     * Always gives an empty map and ignores any pairs, unlike YAIL's make-yail-dictionary.
     */
    public static final Procedure make$Mnyail$Mndictionary = args -> new LinkedHashMap<>();
    public static final Procedure yail$Mndictionary$Mnlookup = args -> lookup(List.of(args[0]), args[1], args[2]);
    public static final Procedure yail$Mndictionary$Mnrecursive$Mnlookup = args -> lookup(args[0], args[1], args[2]);
    public static final Procedure yail$Mndictionary$Mnset$Mnpair = args -> ((Map<Object, Object>) args[1]).put(args[0], args[2]);
    public static final Procedure yail$Mndictionary$Mnget$Mnkeys = args -> new ArrayList<>(((Map<?, ?>) args[0]).keySet());
    public static final Procedure text$Mndeobfuscate = args -> args[0];
    public static final Procedure get$Mnproperty = args -> invoke(environment.get(args[0]), (String) args[1]);

    static boolean isEqual(Object x, Object y) {
        return x instanceof Number a && y instanceof Number b ? a.doubleValue() == b.doubleValue() : Objects.equals(x, y);
    }

    public static Object lookup(Object keys, Object collection, Object notFound) {
        for (Object key : (List<?>) keys) {
            if (collection instanceof Map<?, ?> map && map.containsKey(key)) {
                collection = map.get(key);
            } else if (collection instanceof List<?> list && key instanceof Number index && index.intValue() >= 1 && index.intValue() <= list.size()) {
                collection = list.get(index.intValue() - 1);
            } else {
                return notFound;
            }
        }
        return collection;
    }

    public static Object invoke(Object target, String name, Object... args) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(target + " has no " + name + " of " + args.length + " arguments");
    }

    static Object apply(Object procedure, Object... args) {
        try {
            return ((Procedure) procedure).applyN(args);
        } catch (Throwable e) {
            throw e instanceof RuntimeException cause ? cause : new RuntimeException(e);
        }
    }

    /**
     * Ignores the type list and the name, which App Inventor's runtime uses to coerce arguments.
     */
    public static Object callYailPrimitive(Procedure primitive, LList args, Object types, Object name) {
        return apply(primitive, args.toArray());
    }

    public static Object callComponentMethod(Object component, Object method, LList args, Object types) {
        return invoke(environment.get(component), (String) method, args.toArray());
    }

    /**
     * Ignores the type, so the value is not coerced as it is in App Inventor's runtime.
     */
    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        return invoke(environment.get(component), (String) property, value);
    }

    /**
     * Counts only upward, while App Inventor's for range also counts down for a negative step.
     */
    public static Object yailForRange(Object body, Object start, Object end, Object step) {
        for (int i = ((Number) start).intValue(); i <= ((Number) end).intValue(); i += ((Number) step).intValue()) {
            apply(body, i);
        }
        return null;
    }

    public static Object yailForEach(Object body, Object list) {
        for (Object item : (List<?>) list) {
            apply(body, item);
        }
        return null;
    }

    public static Object processAndDelayed$V(Object[] conditions) {
        for (Object condition : conditions) {
            if (apply(condition) == Boolean.FALSE) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    public static Object processOrDelayed$V(Object[] conditions) {
        for (Object condition : conditions) {
            if (apply(condition) != Boolean.FALSE) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new RuntimeException(errorType + ": " + message);
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return environment.getOrDefault(name, defaultValue);
    }

    public static void addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        environment.put(name, value);
    }

    public static void addToCurrentFormEnvironment(Object name, Object value) {
        environment.put(name, value);
    }
}
