/*
 * Stand-in for butterknife.ButterKnife: binds a target's views by loading the class named after
 * the target's class with "_ViewBinding" added and calling its (target, View) constructor, which
 * sets the fields. A target without such a class gets Unbinder.EMPTY (nothing bound).
 */
package butterknife;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Object target, View source) {
        Class<?> targetClass = target.getClass();
        Class<?> bindingClass;
        try {
            bindingClass = Class.forName(targetClass.getName() + "_ViewBinding", true, targetClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            // Superclasses are not searched, unlike Butter Knife, which tries each superclass's
            // _ViewBinding before giving EMPTY.
            return Unbinder.EMPTY;
        }
        try {
            Constructor<?> constructor = bindingClass.getConstructor(targetClass, View.class);
            return (Unbinder) constructor.newInstance(target, source);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException("Unable to bind views for " + targetClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to bind views for " + targetClass.getName(), e);
        }
    }
}
