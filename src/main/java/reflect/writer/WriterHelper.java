/*
 * Static helpers over an ObjectWriterContext: createPropertyVisitor returns null, registerWriter
 * has no effect and canWrite reports false, whatever the arguments.
 */
package reflect.writer;

import com.alibaba.fastjson2.writer.r2_2;
import com.alibaba.fastjson2.writer.x4_2;

import java.util.List;

public final class WriterHelper {
    public static PropertyVisitor createPropertyVisitor(ObjectWriterContext ctx) {
        return null;
    }

    public static void registerWriter(ObjectWriterContext ctx, x4_2 objectWriter) {
    }

    public static boolean canWrite(ObjectWriterContext ctx, r2_2 features, Class objectClass, List annotations) {
        return false;
    }
}
