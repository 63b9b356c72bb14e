/**
 * Stand-in for ButterKnife's binder, as this app calls it: finds the generated
 * {@code <Class>_ViewBinding} of the target's class (or of its nearest superclass that has one)
 * and runs it on the given views.
 */
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** Binds an activity against its window's views. */
    public static Unbinder a(Activity target) {
        return b(target, target.getWindow().getDecorView());
    }

    /** Binds any target, such as a fragment, against the given view tree. */
    public static Unbinder b(Object target, View source) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            Constructor<?> constructor;
            try {
                constructor = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader())
                        .getConstructor(cls, View.class);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                continue;
            }
            try {
                return (Unbinder) constructor.newInstance(target, source);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e);
            }
        }
        return new Unbinder() {
        };
    }
}
