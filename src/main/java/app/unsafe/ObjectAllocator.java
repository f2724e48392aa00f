/*
 * Creates instances of a given class through a strategy chosen once, when the class loads, and
 * shared through the instance field. The static block tries sun.misc.Unsafe.allocateInstance
 * first. Next it tries the private ObjectStreamClass.newInstance with Object's constructor id,
 * then the private ObjectInputStream.newInstance. It falls back to AlertMessageBindingBase when
 * all three reflective lookups throw.
 */
package app.unsafe;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ObjectAllocator {
    /**
     * May throw whatever exception the chosen strategy raises.
     */
    public abstract <T> T allocate(Class<T> clazz) throws Exception;

    /**
     * Assigned once by the static block below and shared by all callers.
     */
    public static final ObjectAllocator instance;

    static {
        // Uses the first instance allocation strategy that is reachable through reflection.
        ObjectAllocator temp;
        try { // sun.misc.Unsafe#allocateInstance
            final Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            final Field theUnsafeField = unsafeClass.getDeclaredField("theUnsafe");
            // theUnsafe is a private static field, so access must be opened before get(null) can
            // read it.
            theUnsafeField.setAccessible(true);
            final Object theUnsafe = theUnsafeField.get(null);
            final Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            temp = new UnsafeInstantiator(allocateInstance, theUnsafe);
        } catch (final Exception e) {
            try { // ObjectStreamClass#newInstance
                final Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                // Passing the id of Object's constructor means only Object's no-argument
                // constructor runs for each new instance.
                final int constructorId = (Integer) getConstructorId.invoke(null, Object.class);
                final Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
                newInstance.setAccessible(true);
                temp = new ObjectStreamInstantiator(newInstance, constructorId);
            } catch (final Exception e2) {
                try { // ObjectInputStream#newInstance
                    final Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstance.setAccessible(true);
                    temp = new ObjectInputStreamInstantiator(newInstance);
                } catch (final Exception e3) {
                    // Reached only when all three lookups above have thrown.
                    temp = new AlertMessageBindingBase();
                }
            }
        }
        // Assigning through temp keeps instance final, while each catch branch picks a different
        // value.
        instance = temp;
    }
}
