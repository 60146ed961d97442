/*
 * Contract for a context that creates writers for a type, supplies the property visitor, registers
 * object writers and decides whether a class with given features and annotations can be written.
 */
package reflect.writer;

import com.alibaba.fastjson2.writer.p1_2;
import com.alibaba.fastjson2.writer.r2_2;
import com.alibaba.fastjson2.writer.x4_2;

import java.lang.reflect.Type;
import java.util.List;

public interface ObjectWriterContext {

    p1_2 createWriter(Type type, Class objectClass);

    PropertyVisitor getPropertyVisitor();

    void registerWriter(x4_2 objectWriter);

    boolean canWrite(r2_2 features, Class objectClass, List<com.alibaba.fastjson2.writer.e_2> annotations);
}
