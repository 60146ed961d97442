/*
 * Static helpers over a ReflectContext; createMemberVisitor and createType return null, and
 * setType has no effect.
 */
package reflect.writer;

import value.ValueType;

public final class VisitorHelper {
    public static MemberVisitor createMemberVisitor(ReflectContext ctx) {
        return null;
    }

    public static void setType(ReflectContext ctx, ValueType type) {
    }

    public static ValueType createType(ReflectContext ctx) {
        return null;
    }
}
