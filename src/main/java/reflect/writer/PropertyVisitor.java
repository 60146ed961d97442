/*
 * Callback contract receiving class metadata, and fields and methods together with both class and
 * member metadata.
 */
package reflect.writer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public interface PropertyVisitor {
    void visitClass(meta.ClassInfo classInfo, Class objectClass);

    void visitField(meta.ClassInfo classInfo, meta.MemberInfo memberInfo, Class objectClass, Field field);

    void visitMethod(meta.ClassInfo classInfo, meta.MemberInfo memberInfo, Class objectClass, Method method);
}
