package ninepatch;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the padding of a compiled nine-patch chunk (Bitmap.getNinePatchChunk()): a header of
 * 4 bytes (deserialized flag, x-div, y-div and colour counts), two int offsets, then the padding
 * left, right, top, bottom as ints in native byte order.
 */
public class NinePatchChunk {

    public final Rect padding = new Rect();

    public static NinePatchChunk parse(byte[] data) {
        NinePatchChunk chunk = new NinePatchChunk();
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        buffer.position(4 + 8);
        chunk.padding.left = buffer.getInt();
        chunk.padding.right = buffer.getInt();
        chunk.padding.top = buffer.getInt();
        chunk.padding.bottom = buffer.getInt();
        return chunk;
    }
}
