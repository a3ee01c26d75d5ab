/*
 * Tests Reflector against nested fixture classes. Child inherits a package-private method and a
 * private field from Parent, and adds an int method and a static one. Creation, method lookup and
 * field writes must succeed, and unknown names must end in ReflectionException.
 */
package com.welbevio.qwuhx.vvisxa.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ReflectorTest {
    static class Parent {
        private String name;

        String greet(String who) {
            return "hello " + who;
        }

        String name() {
            return name;
        }
    }

    public static class Child extends Parent {
        int twice(int value) {
            return 2 * value;
        }

        static String label(String value) {
            return "label " + value;
        }
    }

    private static final String CHILD = Child.class.getName();

    @Test
    public void createGivesTheNamedClass() {
        // create must also succeed for NonInstantiable.
        assertTrue(Reflector.forClass(CHILD).create().get() instanceof Child);
        assertTrue(Reflector.forClass(NonInstantiable.class.getName()).create().get() instanceof NonInstantiable);
    }

    @Test
    public void invokeFindsExactCompatibleInheritedAndStaticMethods() {
        Reflector child = Reflector.forClass(CHILD, getClass().getClassLoader()).create();
        assertEquals("hello you", child.invoke("greet", "you").get());
        // A boxed Integer 3 has to match the int parameter of twice.
        assertEquals(6, (int) child.invoke("twice", 3).get());
        // A null argument must still match greet's String parameter.
        assertEquals("hello null", child.invoke("greet", (Object) null).get());
        // There is no create here, because label is static and is called on the class alone.
        assertEquals("label x", Reflector.forClass(CHILD).invoke("label", "x").get());
        // setField writes Parent's private name, and name() then returns it.
        assertEquals("set", child.setField("name", "set").invokeNoArgs("name").get());
    }

    private static void assertFails(Runnable call) {
        try {
            call.run();
            fail();
        } catch (ReflectionException expected) {
            // the unknown name, or a class without a no-arg constructor, ends here
        }
    }

    @Test
    public void unknownNamesEndInReflectionException() {
        final Reflector child = Reflector.forClass(CHILD).create();
        assertFails(() -> Reflector.forClass("no.such.Type"));
        // java.io.File has no no-arg constructor, so create fails.
        assertFails(() -> Reflector.forClass("java.io.File").create());
        assertFails(() -> child.invoke("noSuchMethod", "x"));
        assertFails(() -> child.setField("noSuchField", "x"));
        // Loading an asset manager from the bare path "base.apk" must fail the same way.
        assertFails(() -> AssetLoader.loadAssetManager("base.apk"));
    }
}
