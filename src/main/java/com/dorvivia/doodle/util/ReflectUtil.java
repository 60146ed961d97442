/*
 * Wraps Java reflection so that lookups and field reads return null instead of throwing. getValue
 * finds a field through getField, makes it accessible and reads it, either from an instance or, in
 * the Class overload, as a static field. invokeMethod derives parameter types from its arguments,
 * resolves the method through getMethod, which also makes it accessible, and then invokes it.
 */
package com.dorvivia.doodle.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtil {

    /**
     * Only fields declared directly on clazz are found, not inherited ones. A missing field or any
     * other failure returns null.
     */
    public static Field getField(Class<?> clazz, String fieldName) {
        if (clazz == null) {
            return null;
        }

        try {
            return clazz.getDeclaredField(fieldName);
        } catch (Throwable ignore) {
            return null;
        }
    }

    public static Object getValue(Object obj, String fieldName) {
        // The lookup uses the runtime class of obj, so obj must not be null, and a field declared
        // in a superclass is not seen.
        Field f = getField(obj.getClass(), fieldName);

        if (f == null) {
            return null;
        }

        f.setAccessible(true);
        try {
            return f.get(obj);
        } catch (Throwable ignore) {
            return null;
        }
    }

    public static Object getValue(Class clazz, String fieldName) {
        Field f = getField(clazz, fieldName);

        if (f == null) {
            return null;
        }

        f.setAccessible(true);
        try {
            // The null receiver reads the field as static. An instance field throws here, and the
            // result is null.
            return f.get(null);
        } catch (Throwable ignore) {
            return null;
        }
    }


    public static Method getMethod(Class<?> clazz, String methodName, Class<?>[] argTypes) {
        if (clazz == null) {
            return null;
        }

        try {
            Method md = clazz.getDeclaredMethod(methodName, argTypes);

            if (md == null) {
                return null;
            }

            md.setAccessible(true);
            return md;
        } catch (Throwable ignore) {
            return null;
        }
    }

    public static Object invokeMethod(Object obj, String methodName, Object... args) throws Throwable {
        // Parameter types come from the arguments' runtime classes, so each declared parameter
        // must be exactly that class. A null argument leaves its type slot null.
        Class[] argTypes = null;
        if (args != null) {
            argTypes = new Class[args.length];

            for (int i = 0; i < args.length; i++) {
                Object o = args[i];
                if (o != null) {
                    argTypes[i] = o.getClass();
                }
            }
        }

        Method md = getMethod(obj.getClass(), methodName, argTypes);
        return md.invoke(obj, args);
    }

    public static Object invokeMethod(Class clazz, String methodName, Object... args) throws Throwable {
        Class[] argTypes = null;
        if (args != null) {
            argTypes = new Class[args.length];

            for (int i = 0; i < args.length; i++) {
                Object o = args[i];
                if (o != null) {
                    argTypes[i] = o.getClass();
                }
            }
        }

        Method md = getMethod(clazz, methodName, argTypes);
        // For a static method, invoke ignores its first argument, so clazz only fills the receiver
        // position.
        return md.invoke(clazz, args);
    }
}
