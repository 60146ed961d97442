// Stand-in for the printer vendor's native compressor (com.jniclass.Compress, JNI): the same call
// in Java; the vendor's format is unknown, so this uses PackBits run-length coding.
package com.jniclass;

import java.io.ByteArrayOutputStream;

public class Compress {
    /**
     * PackBits: a header n in 0..127 is followed by n+1 literal bytes; a header n in -127..-1
     * by one byte repeated 1-n times.
     */
    public static byte[] codeESC(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        int n = data.length;
        while (i < n) {
            int run = 1;
            while (i + run < n && run < 128 && data[i + run] == data[i]) run++;
            if (run > 1) {
                out.write(1 - run);
                out.write(data[i]);
                i += run;
            } else {
                int start = i;
                int len = 0;
                while (i < n && len < 128 && !(i + 1 < n && data[i + 1] == data[i])) {
                    i++;
                    len++;
                }
                if (len == 0) {
                    // next two bytes are equal: handled as a run in the next round
                    continue;
                }
                out.write(len - 1);
                out.write(data, start, len);
            }
        }
        return out.toByteArray();
    }
}
