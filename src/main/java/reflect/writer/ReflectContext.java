/*
 * Context holding a settable value type, building value writers from a value type and a Java type,
 * and supplying the member visitor.
 */
package reflect.writer;

import value.ValueType;
import value.ValueWriter;

import java.lang.reflect.Type;

public interface ReflectContext {
    ValueWriter createValueWriter(ValueType valueType, Type type);

    ValueType getType();

    void setType(ValueType valueType);

    MemberVisitor getMemberVisitor();
}
