package com.welbevio.qwuhx.vvisxa.reflect;

import com.welbevio.qwuhx.vvisxa.core.text.StringDecoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class Reflector {
    private static final Map<String, Class<?>> primitiveTypes;
    static {
        primitiveTypes = new HashMap<String, Class<?>>();
        primitiveTypes.put(StringDecoder.decode("", ""), Byte.TYPE);
        primitiveTypes.put(StringDecoder.decode("", ""), Integer.TYPE);
        primitiveTypes.put(StringDecoder.decode("", ""), Character.TYPE);
        primitiveTypes.put(StringDecoder.decode("", ""), Boolean.TYPE);
        primitiveTypes.put(StringDecoder.decode("", ""), Short.TYPE);
        primitiveTypes.put(StringDecoder.decode("", ""), Long.TYPE);
        primitiveTypes.put(StringDecoder.decode("", ""), Float.TYPE);
        primitiveTypes.put(StringDecoder.decode("", ""), Double.TYPE);
    }
    
    private static Class<?> forName(String className, ClassLoader classLoader) {
        try {
            return (classLoader == null ?
                    Class.forName(className) : Class.forName(className, true, classLoader));
        } catch (ClassNotFoundException e) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            Object[] formatArgs = new Object[1];
            formatArgs[0] = className;
            throw new ReflectionException(e);
        }
    }
    
    public static Reflector forClass(String className) {
        return wrapClass(forName(className, null));
    }
    
    public static Reflector forClass(String className, ClassLoader classLoader) {
        return wrapClass(forName(className, classLoader));
    }
    private static Reflector wrapClass(Class<?> clazz) {
        return new Reflector(clazz);
    }
    private static Reflector wrapObject(Object object) {
        return new Reflector(object);
    }
    private final boolean wrapsClass;
    final Object target;
    private Reflector(Class<?> clazz) {
        this.target = clazz;
        this.wrapsClass = true;
    }
    private Reflector(Object object) {
        this.target = object;
        this.wrapsClass = false;
    }
    private Class<?> targetClass() {
        return wrapsClass ? (Class<?>) target : target.getClass();
    }
    @SuppressWarnings("unchecked")
    public final <T> T get() {
        return (T) target;
    }
    public final Reflector setField(String name, Object value) {
        try {
            Class<?> clazz = targetClass();
            if (clazz == null) {
                throw new ReflectionException(StringDecoder.decode("", ""));
            }
            while (clazz != null) {
                Field field = declaredField(clazz, name);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(target, value instanceof Reflector ? ((Reflector) value).target : value);
                    return this;
                }
                clazz = clazz.getSuperclass();    
            }
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            Object[] formatArgs = new Object[2];
            formatArgs[0] = name;
            formatArgs[1] = targetClass().getName();
            throw new ReflectionException(StringDecoder.decode("", ""));
        } catch (IllegalAccessException e) {
            throw new ReflectionException(e);
        }
    }
    public final Reflector invoke(String name, Object ... args) {
        Class<?>[] types = typesOf(args);
        Class<?> clazz = targetClass();
        if (clazz == null) {
            throw new ReflectionException(StringDecoder.decode("", ""));
        }
        Method method;
        for (; clazz != null; clazz = clazz.getSuperclass()) {
            method = declaredMethod(clazz, name, types);
            if (method != null) {
                return invokeMethod(method, wrapsClass ? null : target, args);
            }
        }
        // no exact match: look for a compatible signature
        clazz = targetClass();
        while (clazz != null) {
            method = null;
            for (Method m : clazz.getDeclaredMethods()) {
                if (m.getName().equals(name) && paramsMatch(m.getParameterTypes(), types)) {
                    method = m;
                    break;
                }
            }
            if (method != null) {
                return invokeMethod(method, wrapsClass ? null : target, args);
            }
            else {
                clazz = clazz.getSuperclass();
            }
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        Object[] formatArgs = new Object[2];
        formatArgs[0] = name;
        formatArgs[1] = targetClass().getName();
        throw new ReflectionException(StringDecoder.decode("", ""));
    }
    public final Reflector invokeNoArgs(String name) {
        return invoke(name, new Object[0]);
    }
    public final Reflector create() {
        Object[] args = new Object[0];
        Class<?>[] types = typesOf(args);
        Class<?> clazz = targetClass();
        if (clazz == null) {
            throw new ReflectionException(StringDecoder.decode("", ""));
        }
        Constructor<?> constructor = publicConstructor(clazz, types);
        if (constructor != null) {
            return newInstanceOf(constructor, args);
        }
        // no public match: look through the declared constructors
        for (Constructor<?> c : clazz.getDeclaredConstructors()) {
            if (paramsMatch(c.getParameterTypes(), types)) {
                constructor = c;
                break;
            }
        }
        if (constructor != null) {
            return newInstanceOf(constructor, args);
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        Object[] formatArgs = new Object[1];
        formatArgs[0] = targetClass().getName();
        throw new ReflectionException(StringDecoder.decode("", ""));
    }
    private static Field declaredField(Class<?> clazz, String name) {
        try {
            return clazz.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (Exception e) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            Object[] errorArgs = new Object[1];
            errorArgs[0] = e.toString();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            Object[] formatArgs = new Object[2];
            formatArgs[0] = clazz.getName();
            formatArgs[1] = name;
            throw new ReflectionException(e);
        }
    }
    private static Method declaredMethod(Class<?> clazz, String name, Class<?>[] types) {
        try {
            return clazz.getDeclaredMethod(name, types);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (Exception e) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            Object[] errorArgs = new Object[1];
            errorArgs[0] = e.toString();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            Object[] formatArgs = new Object[2];
            formatArgs[0] = clazz.getName();
            formatArgs[1] = name;
            throw new ReflectionException(e);
        }
    }
    private static Constructor<?> publicConstructor(Class<?> clazz, Class<?>[] types) {
        try {
            return clazz.getConstructor(types);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (Exception e) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            Object[] errorArgs = new Object[1];
            errorArgs[0] = e.toString();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            Object[] formatArgs = new Object[1];
            formatArgs[0] = clazz.getName();
            throw new ReflectionException(e);
        }
    }
    // a null argument is marked with NonInstantiable, which matches any parameter type
    private static Class<?>[] typesOf(Object ... args) {
        Class<?>[] types;
        if (args == null) {
            types = new Class<?>[0];
        }
        else {
            types = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                types[i] = arg == null ? NonInstantiable.class : arg.getClass();
            }
        }
        return types;
    }
    private static Reflector invokeMethod(Method method, Object obj, Object ... args) {
        try {
            method.setAccessible(true);
            Object result = method.invoke(obj, args);
            return method.getReturnType() == Void.TYPE ? wrapObject(obj) : wrapObject(result);
        } catch (Exception e) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            Object[] errorArgs = new Object[1];
            errorArgs[0] = e.toString();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            Object[] formatArgs = new Object[1];
            formatArgs[0] = method.getName();
            throw new ReflectionException(e);
        }
    }
    private static Reflector newInstanceOf(Constructor<?> constructor, Object ... args) {
        try {
            constructor.setAccessible(true);
            return wrapObject(constructor.newInstance(args));
        } catch (Exception e) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            Object[] errorArgs = new Object[1];
            errorArgs[0] = e.toString();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            Object[] formatArgs = new Object[1];
            formatArgs[0] = constructor.getDeclaringClass().getName();
            throw new ReflectionException(e);
        }
    }
    private static Class<?> boxedType(Class<?> type) {
        if (type != null && type.isPrimitive()) {
            if (Boolean.TYPE == type) {
                type = Boolean.class;
            } else if (Integer.TYPE == type) {
                type = Integer.class;
            } else if (Long.TYPE == type) {
                type = Long.class;
            } else if (Short.TYPE == type) {
                type = Short.class;
            } else if (Byte.TYPE == type) {
                type = Byte.class;
            } else if (Double.TYPE == type) {
                type = Double.class;
            } else if (Float.TYPE == type) {
                type = Float.class;
            } else if (Character.TYPE == type) {
                type = Character.class;
            } else if (Void.TYPE == type) {
                type = Void.class;
            } else {
                type = null;
            }
        }
        return type;
    }
    private static boolean paramsMatch(Class<?>[] declaredTypes, Class<?>[] actualTypes) {
        if (declaredTypes.length == actualTypes.length) {
            for (int i = 0; i < actualTypes.length; i++) {
                if (actualTypes[i] != NonInstantiable.class
                        && !boxedType(declaredTypes[i]).isAssignableFrom(boxedType(actualTypes[i]))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
