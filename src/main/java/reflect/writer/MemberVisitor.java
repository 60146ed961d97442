/*
 * Callback contract for a reflective walk over a class, receiving the class metadata and, for each
 * method, method or constructor parameter with its index, and field, the matching member metadata
 * and reflection object.
 */
package reflect.writer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public interface MemberVisitor {
    void visitClass(meta.ClassInfo classInfo, Class<?> objectClass);

    void visitMethod(meta.MemberInfo memberInfo, Class objectClass, Method method);

    void visitMethodParameter(meta.MemberInfo memberInfo, Class objectClass, Method method, int index, Parameter parameter);

    void visitConstructorParameter(meta.MemberInfo memberInfo, Class objectClass, Constructor constructor, int index, Parameter parameter);

    void visitField(meta.MemberInfo memberInfo, Class objectClass, Field field);
}
