/*
 * Drives a printer through the shared CommandSender singleton. Small byte commands are sent with
 * reply callbacks that turn the raw reply into a ResultCallback success or failure. Bitmaps become
 * one-bit raster commands that are queued on the sender's executor, and firmware files are
 * streamed in checksummed blocks. A print job is a fixed run of calls: enable, wake, feed or
 * position, bitmap strips, then stop. The stop reply starts the next copy, so multi-copy printing
 * is a chain of callbacks rather than a loop. The public fields are read each time a job is built,
 * so changing them between copies affects the later copies.
 */
package com.evrivia.sdk_new.device.normal.base;

import a.CommandSender;
import a.DataConverter;
import a.SendTask;

import android.graphics.Bitmap;
import android.util.Log;

import com.jniclass.Compress;
import com.evrivia.sdk_new.PrinterUtil;
import com.evrivia.sdk_new.bean.PrinterAllParamData;
import com.evrivia.sdk_new.bean.PrinterStatusData;
import com.evrivia.sdk_new.callback.ReadDataCallback;
import com.evrivia.sdk_new.callback.ResultCallback;
import com.evrivia.sdk_new.callback.UpdateListener;
import com.evrivia.sdk_new.device.BaseDevice;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.Executor;

public class BaseNormalDevice extends BaseDevice {
    public static final String TAG = "BaseDefaultDevice";
    /**
     * Last byte of the enable command built in enablePrinterLuck. It defaults to 3 and is
     * truncated to one byte when sent.
     */
    public int enablePrinterMode = 3;
    /**
     * Dot counts that print passes to printLineDotsLuck before and after the bitmap. Each is cast
     * to a single byte, so values above 255 wrap (256 becomes 0).
     */
    public int startLineDot = 0;
    public int endLineDot = 0;
    /**
     * When true, sendBitmap sends each strip through the native compression path instead of the
     * plain raster command.
     */
    public boolean isCompress = false;

    /**
     * Only printTag reads this. When it is set, the copy with printIndex 1 is preceded, and the
     * copy with printIndex equal to printNum is followed, by an adjustPositionAutoP50 call.
     */
    public boolean isTagNeedAdjustPaper = false;


    /**
     * Picks feed defaults from the width that BaseDevice reports: 16 dots before the image, then
     * 80 dots after it at width 384, or 120 dots for any other width.
     */
    public BaseNormalDevice() {
        setStartLineDot(0x10);
        if (getPrintWidth() != 384) {
            setEndLineDot(0x78);
        } else {
            setEndLineDot(0x50);
        }
    }

    public void setEnablePrinterMode(int enablePrinterMode) {
        this.enablePrinterMode = enablePrinterMode;
    }

    public void setStartLineDot(int startLineDot) {
        this.startLineDot = startLineDot;
    }

    public void setEndLineDot(int endLineDot) {
        this.endLineDot = endLineDot;
    }

    public void setCompress(boolean compress) {
        isCompress = compress;
    }

    public void setTagNeedAdjustPaper(boolean tagNeedAdjustPaper) {
        isTagNeedAdjustPaper = tagNeedAdjustPaper;
    }

    public void setPrinterMode(int type, ResultCallback<Integer> callback) {
        // The reply arrives on the ReadDataCallback. With a null callback the reply is ignored,
        // and a null reply reports failure. Otherwise the prefix of the decoded string decides
        // between onSuccess(1) and onFail.
        CommandSender.getInstance().send(new byte[]{}, new ReadDataCallback() {
            @Override
            public void onReadData(byte[] data) {
                if (callback == null) {
                    return;
                }
                if (data != null) {
                    String result = byteToString(data);
                    if (result.startsWith("")) {
                        callback.onSuccess(1);
                    } else {
                        callback.onFail();
                    }
                } else {
                    callback.onFail();
                }
            }
        }, 3);
    }

    /**
     * Hands the whole reply to onSuccess, decoded as a string; no reply means onFail.
     */
    public void getDeviceBoot(ResultCallback<String> callback) {
        CommandSender.getInstance().send(new byte[]{}, result -> {
            if (callback == null) {
                return;
            }
            if (result != null) {
                String str = byteToString(result);
                callback.onSuccess(str);
            } else {
                callback.onFail();
            }
        }, 3);
    }

    /**
     * Conversion is deferred: the DataConverter runs getBitmapByteArray inside a SendTask on the
     * sender's executor, so the raster bytes are built off the calling thread. Nothing is queued
     * if the sender has no executor.
     */
    public void printBitmapLuck(Bitmap mRBmp, int Mode) {
        CommandSender mSender = CommandSender.getInstance();
        // 匿名类实现DataConverter接口
        DataConverter converter = new DataConverter() {

            @Override
            public byte[] convertData() {
                byte[] byteMode = getBitmapByteArray(mRBmp, Mode);
                return byteMode;
            }
        };
        Executor executor = mSender.executor;
        if (executor != null) {
            executor.execute(new SendTask(mSender, converter));
        }
    }

    /**
     * Same deferral as printBitmapLuck, but it builds the compressed raster format and takes no
     * mode.
     */
    public void printBitmapLuckWithCompress(Bitmap mRBmp) {
        CommandSender mSender = CommandSender.getInstance();
        // 匿名类实现DataConverter接口
        DataConverter converter = new DataConverter() {

            @Override
            public byte[] convertData() {
                byte[] bmpData = getBitmapByteArrayCompress(mRBmp);
                return bmpData;
            }
        };
        Executor executor = mSender.executor;
        if (executor != null) {
            executor.execute(new SendTask(mSender, converter));
        }
    }

    /**
     * Sends a three-byte command whose last byte is dotNum. Only 0 to 255 survive the cast; larger
     * values wrap.
     */
    public void printLineDotsLuck(int dotNum) {
        CommandSender.getInstance().send(new byte[]{0x1b, 0x4a, (byte) dotNum}, null, 3);
    }

    /**
     * printTag sends this after the image in place of the trailing feed that print uses.
     */
    public void printerPositionLuck() {
        CommandSender.getInstance().send(new byte[]{}, null, 3);
    }

    /**
     * Sent with no reply callback; print and printTag call it right after enablePrinterLuck.
     */
    public void printerWakeupLuck() {
        CommandSender.getInstance().send(new byte[]{}, null, 3);
    }

    public void enablePrinterLuck() {
        // Carries enablePrinterMode as its fourth byte; no reply is handled.
        CommandSender.getInstance().send(new byte[]{0x10, (byte) 0xFF, (byte) 0xF1, (byte) enablePrinterMode}, null, 3);
    }

    public void stopPrintJobLuck(ResultCallback<Integer> callback) {
        // Passes 0x3c as the last send argument where the other commands pass 3. Success is either
        // a first reply byte of 0xAA or a matching decoded string; an empty or missing reply
        // fails.
        CommandSender.getInstance().send(new byte[]{}, result -> {
            if (callback == null) {
                return;
            }
            if (result != null && result.length > 0) {
                if (result[0] == (byte) 0xAA || byteToString(result).startsWith("")) {
                    callback.onSuccess(1);
                } else {
                    callback.onFail();
                }
            } else {
                callback.onFail();
            }
        }, 0x3c);
    }

    public void setDensityLuck(int density, ResultCallback<Integer> callback) {
        int type;
        // Clamps the requested density: negatives become 0 and anything from 3 upward becomes 2.
        // So -1 gives 0, 1 stays 1 and 5 gives 2.
        if(density < 0){
            density = 0;
        }
        if(density >= 3){
            type = 2;
        }else {
            type = density;
        }
        CommandSender.getInstance().send(new byte[]{}, result -> {
            if (callback == null) {
                return;
            }
            // A reply that decodes to the expected string is success. Any other reply goes to
            // onFail, and no reply falls through to the final onFail.
            if (result != null) {
                String str = byteToString(result);
                if (str.equals("")) {
                    callback.onSuccess(1);
                    return;
                } else {
                    callback.onFail();
                    return;
                }
            }
            callback.onFail();
        }, 3);
    }

    public void getDensityLuck(ResultCallback<Integer> callback) {
        CommandSender.getInstance().send(new byte[]{}, result -> {
            if (callback == null) {
                return;
            }
            if (result != null && result.length > 0) {
                // Java widens the reply byte as a signed value, so a reply byte of 0xFF reaches
                // onSuccess as -1.
                int data = result[0];
                callback.onSuccess(data);
            } else {
                callback.onFail();
            }
        }, 3);
    }


    public void setShutTimeLuck(int timeMin, ResultCallback<Integer> callback) {
        // Splits the minutes into two bytes, high byte first. For 300 minutes, 300/256 = 1 and
        // 300%256 = 44, so the command ends 0x01, 0x2C.
        CommandSender.getInstance().send(new byte[]{0x10, (byte) 0xFF, (byte) 0x12, (byte) (timeMin / 256), (byte) (timeMin % 256)}, result -> {
            if (callback == null) {
                return;
            }
            if (result != null) {
                String str = byteToString(result);
                if (str.equals("")) {
                    callback.onSuccess(1);
                    return;
                } else {
                    callback.onFail();
                    return;
                }
            }
            callback.onFail();
        }, 3);
    }

    public void getShutTimeLuck(ResultCallback<Integer> callback) {
        CommandSender.getInstance().send(new byte[]{}, result -> {
            if (callback == null) {
                return;
            }
            if (result != null && result.length > 0) {
                int data = 0;
                // Accepts a one-byte or two-byte reply. With exactly two bytes the value is the
                // second byte; otherwise it is the first. Either way the byte is read as signed.
                if (result.length == 2) {
                    data = result[1];
                } else {
                    data = result[0];
                }
                callback.onSuccess(data);
            } else {
                callback.onFail();
            }
        }, 3);
    }

    public void getBatteryLuck(ResultCallback<Integer> callback) {
        CommandSender.getInstance().send(new byte[]{}, result -> {
            if (callback == null) {
                return;
            }
            if (result != null) {
                // Combines the first two reply bytes as first*16 + second, so a reply of {2, 5}
                // yields 37.
                int data = result[0] * 0x10 + result[1];
                callback.onSuccess(data);
            } else {
                callback.onFail();
            }
        }, 3);
    }

    /**
     * 恢复默认设置
     */
    public void setRecoveryLuck(ResultCallback<Integer> callback) {
        // Success only when the decoded reply equals the expected string; any other reply, or
        // none, calls onFail.
        CommandSender.getInstance().send(new byte[]{}, result -> {
            if (callback == null) {
                return;
            }
            if (result != null) {
                String str = byteToString(result);
                if (str.equals("")) {
                    callback.onSuccess(1);
                    return;
                } else {
                    callback.onFail();
                    return;
                }
            }
            callback.onFail();
        }, 3);
    }

    /**
     * Runs the whole upgrade on the sender's executor so the caller is not blocked. If the sender
     * has no executor the upgrade never starts and the listener hears nothing.
     */
    public void updatePrinterLuck(final File file, UpdateListener listener) {
        CommandSender mSender = CommandSender.getInstance();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                startUpdateInner(file, listener);
            }
        };
        Executor executor = mSender.executor;
        if (executor != null) {
            executor.execute(runnable);
        }
    }
    /**
     * Listener events are posted to the UI thread through PrinterUtil.runOnUi in this order:
     * onStart, one onProgress per block, then onComplete or onError. A missing sender, a sender
     * that is not ready, or a missing file returns before onStart, so the listener gets no
     * callback at all.
     */
    private void startUpdateInner(final File file, UpdateListener listener) {
        CommandSender mSender = CommandSender.getInstance();
        if (mSender == null) {
            return;
        }
        if (!mSender.isReady()) {
            return;
        }
        if (file == null || !file.exists()) {
            return;
        }

        PrinterUtil.runOnUi(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart();
                }
            }
        });

        long firmSize = file.length();
        byte[] openInfoCmd = new byte[]{};
        mSender.send(openInfoCmd, false, 0x3);

        byte[] sendC1Cmd = new byte[]{};
        // Each command's checksum byte is written only after the rest of the command is filled,
        // because calculateEnc sums every byte before the last.
        sendC1Cmd[12] = calculateEnc(sendC1Cmd);
        mSender.send(sendC1Cmd, true, 0x3);

        // 发送升级设备命令，携带固件大小
        long firmSizeAdd = firmSize + 0x08008000;
        // The size is the file length offset by the constant 0x08008000, packed into four bytes by
        // intToByteArray4. Those bytes are copied into consecutive slots just ahead of the
        // checksum slot.
        byte[] firmSizeByte = PrinterUtil.intToByteArray4((int) firmSizeAdd);
        byte[] airUpgradeCommand = new byte[]{};
        airUpgradeCommand[17] = firmSizeByte[0];
        airUpgradeCommand[18] = firmSizeByte[1];
        airUpgradeCommand[19] = firmSizeByte[2];
        airUpgradeCommand[20] = firmSizeByte[3];
        airUpgradeCommand[21] = calculateEnc(airUpgradeCommand);
        mSender.send(airUpgradeCommand, false, 0x3);

        FileInputStream fis = null;
        try {
            // A missing file here is rethrown as an unchecked exception on the executor thread, so
            // onError is not posted for it.
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
        // Splits the file into 256-byte blocks plus one shorter tail. A 1000-byte file gives 3
        // full blocks and a 232-byte tail, so blockCount is 4.
        long packSize = 0x100;
        int blockCount = (int) (firmSize / packSize);
        long leftSize = firmSize % packSize;
        boolean isLeft = false;
        if (leftSize > 0) {
            blockCount++;
            isLeft = true;
        }

        // flag starts true, so an empty file has zero blocks, skips the loop, and still reaches
        // the closing commands and onComplete.
        boolean flag = true;
        for (int blockNumber = 0; blockNumber < blockCount; blockNumber++) {
            flag = false;
            byte[] packData;
            if (isLeft && blockNumber == (blockCount - 1)) {
                packData = new byte[(int) leftSize];
            } else {
                packData = new byte[(int) packSize];
            }

            try {
                // A read error stops the loop with flag false, which leads to onError.
                fis.read(packData);
            } catch (IOException e) {
                e.printStackTrace();
                flag = false;
                break;
            }

            byte[] packSizeData = PrinterUtil.intToByteArray2(packData.length + 6 + 7);
            byte[] packSizeData2 = PrinterUtil.intToByteArray2(packData.length + 7);
            byte[] packSizeData3 = PrinterUtil.intToByteArray2(packData.length);
            byte[] blockNumberData = PrinterUtil.intToByteArray4(blockNumber);

            byte[] firmData = new byte[]{};

            // 19字节包头 + 数据 + 1字节校验
            byte[] packFirmData = new byte[packData.length + 19 + 1];
            // Each packet is a 19-byte header, then the block data, then a checksum over
            // everything before it. A full 256-byte block therefore becomes a 276-byte packet.
            System.arraycopy(firmData, 0, packFirmData, 0, 19);
            System.arraycopy(packData, 0, packFirmData, 19, packData.length);
            packFirmData[packFirmData.length - 1] = calculateEnc(packFirmData);

            // A null reply to a block aborts the upgrade; any non-null reply counts as an
            // acknowledgement.
            byte[] result = mSender.send(packFirmData, true, 0x3);
            if (result != null) {
                flag = true;
            } else {
                flag = false;
                log("firm package ack error!");
                break;
            }
            // Progress is the share of blocks sent, truncated to an int. With 4 blocks it reports
            // 25, 50, 75 and 100.
            final int progress = (int) (100 * ((blockNumber + 1) * 1.0 / (blockCount * 1.0)));
            log("firm package ack ok!");
            PrinterUtil.runOnUi(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onProgress(progress);
                    }
                }
            });
        }

        // When every block was acknowledged, or there were none, progress 99 is posted before the
        // two closing commands. onComplete follows once both sends return.
        if (flag) {
            PrinterUtil.runOnUi(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onProgress(99);
                    }
                }
            });
            byte[] endCmd = new byte[]{};
            endCmd[12] = calculateEnc(endCmd);
            mSender.send(endCmd, true, 0x3);

            byte[] endCommand2 = new byte[]{};
            endCommand2[12] = calculateEnc(endCommand2);
            mSender.send(endCommand2, false, 0x3);

            PrinterUtil.runOnUi(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
            });
        } else {
            PrinterUtil.runOnUi(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onError();
                    }
                }
            });
        }
    }

    /**
     * Builds a raster command. An 8-byte header carries the mode, the bytes per row (low byte,
     * high byte) and the row count (low byte, high byte). One bit per pixel follows, with the most
     * significant bit leftmost. Modes outside 0 to 3 are sent as 0.
     */
    private byte[] getBitmapByteArray(Bitmap bmp, int mode) {
        byte modeByte = (byte) mode;
        if (modeByte < 0 || modeByte > 3) {
            modeByte = 0;
        }
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        // 获取像素点
        int[] pix = new int[w * h];
        bmp.getPixels(pix, 0, w, 0, 0, w, h);
        // Rows are padded to whole bytes. A width of 100 gives 12 full bytes plus 4 leftover
        // pixels, so 13 bytes per row, and the 4 unused bits of the last byte stay 0.
        int x = w / 8;

        int w2 = x;
        if (w % 8 != 0) w2++;
        byte nLinesL = (byte) (w2 % 256);
        byte nLinesH = (byte) (w2 / 256);
        byte nDotL = (byte) (h % 256);
        byte nDotH = (byte) (h / 256);
        byte[] cmd = new byte[]{0x1D, 'v', '0', modeByte, nLinesL, nLinesH, nDotL, nDotH};
        byte[] ret = new byte[w2 * h];
        int k = 0;
        byte out;
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w2; j++) {
                out = 0;
                for (int y = 0; y < 8; y++) {
                    int temp;
                    if ((j * 8 + y) < w) {
                        int color = pix[i * w + j * 8 + y];
                        // A pixel prints when the plain average of its red, green and blue is
                        // below 128, and alpha is ignored. So 0xFF7F7F7F (average 127) prints and
                        // 0xFF808080 (average 128) does not.
                        int red = (color & 0x00ff0000) >> 16;
                        int green = (color & 0x0000ff00) >> 8;
                        int blue = color & 0x000000ff;
                        //灰度值转化算法
                        int gray = (red + green + blue) / 3;
                        temp = gray;
                        if (temp < 128)
                            out |= 0x01 << (7 - y);
                    }
                }

                ret[k++] = out;
            }
        }
        byte[] result = new byte[cmd.length + ret.length];
        System.arraycopy(cmd, 0, result, 0, cmd.length);
        System.arraycopy(ret, 0, result, cmd.length, ret.length);
        return result;
    }

    /**
     * Builds the same bit rows as getBitmapByteArray, but behind a 10-byte header: two fixed
     * bytes, then bytes per row and row count (each high byte first), then four bytes for the
     * compressed length.
     */
    private byte[] getBitmapByteArrayCompress(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        // 获取像素点
        int[] pix = new int[w * h];
        bmp.getPixels(pix, 0, w, 0, 0, w, h);
        int x = w / 8;

        int w2 = x;
        if (w % 8 != 0) w2++;
        byte[] cmd = new byte[10];
        cmd[0] = 0x1f;
        cmd[1] = 0x10;
        cmd[2] = (byte) (w2 / 256);
        cmd[3] = (byte) (w2 % 256);
        cmd[4] = (byte) (h / 256);
        cmd[5] = (byte) (h % 256);
        byte[] ret = new byte[w2 * h];
        int k = 0;
        byte out;
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w2; j++) {
                out = 0;
                for (int y = 0; y < 8; y++) {
                    int temp;
                    if ((j * 8 + y) < w) {
                        int color = pix[i * w + j * 8 + y];
                        int red = (color & 0x00ff0000) >> 16;
                        int green = (color & 0x0000ff00) >> 8;
                        int blue = color & 0x000000ff;
                        //灰度值转化算法
                        int gray = (red + green + blue) / 3;
                        temp = gray;
                        if (temp < 128)
                            out |= 0x01 << (7 - y);
                    }
                }

                ret[k++] = out;
            }
        }
        // The interval between the two nanoTime readings covers both writeFileByteArray calls and
        // the native Compress.codeESC pass. Dividing by 1,000,000 logs whole milliseconds.
        long time = System.nanoTime();
        writeFileByteArray(ret, w2, "original.txt");
        ret = Compress.codeESC(ret);
        writeFileByteArray(ret, w2, "compress.txt");
        time = System.nanoTime() - time;
        log(String.format("compress time %d ms", time / 1000000));
        // The length field is filled only after compression, once the payload size is known. Its
        // byte order is whatever PrinterUtil.intToByteArray4 produces.
        byte[] sizeBytes = PrinterUtil.intToByteArray4(ret.length);
        for (int i = 0; i < 4; i++) {
            cmd[6 + i] = sizeBytes[i];
        }
        byte[] result = new byte[cmd.length + ret.length];
        System.arraycopy(cmd, 0, result, 0, cmd.length);
        System.arraycopy(ret, 0, result, cmd.length, ret.length);
        return result;
    }

    /**
     * Has an empty body, so the calls around compression leave the output unchanged.
     */
    private void writeFileByteArray(byte[] data, int lineWidthByteCount, String name) {
        // not implement
    }

    /**
     * Decodes a reply into text, returning an empty string instead of throwing when the charset
     * name is rejected.
     */
    private String byteToString(byte[] data) {
        try {
            return new String(data, "");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Checksum over every byte except the last, which is the slot the result is written into. The
     * sum wraps within a byte, so {0x80, 0x90, slot} gives 0x110, truncated to 0x10.
     */
    private byte calculateEnc(byte[] data) {
        byte sum = 0;
        for (int i = 0; i < (data.length - 1); i++)
            sum += data[i];
        return sum;
    }

    /**
     * Prints one copy and chains the rest. The stop command's success callback calls print again
     * with printIndex+1 until printIndex reaches printNum. So print(bmp, 1, 3, cb) prints three
     * copies and then calls cb.onSuccess(1), and any stop failure ends the chain with onFail.
     */
    public void print(Bitmap mRBmp, int printIndex, int printNum, ResultCallback<Integer> callback) {
        ResultCallback<Integer> resultCallback = new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer t) {
                if (printIndex < printNum) {
                    print(mRBmp, printIndex + 1, printNum, callback);
                } else {
                    if (callback != null) {
                        callback.onSuccess(1);
                    }
                }
            }

            @Override
            public void onFail() {
                if (callback != null) {
                    callback.onFail();
                }
            }

        };
        // A null or recycled bitmap returns before any command is sent and without calling the
        // callback.
        if (mRBmp == null || mRBmp.isRecycled()) {
            return;
        }
        // Commands are issued in this order: enable, wake, feed startLineDot, queue the strips,
        // feed endLineDot, then stop, whose reply starts the next copy.
        enablePrinterLuck();
        // 唤醒
        printerWakeupLuck();
        // 进行位移
        printLineDotsLuck(startLineDot);
        //send bitmap
        sendBitmap(mRBmp);
        // 进行位移
        printLineDotsLuck(endLineDot);

        stopPrintJobLuck(resultCallback);
    }

    /**
     * 打印标签
     */
    public void printTag(Bitmap mRBmp,int printIndex, int printNum, ResultCallback<Integer> callback) {
        // Label variant of print, chained the same way. It sends a positioning command after the
        // image instead of fixed feeds. With isTagNeedAdjustPaper set, it sends
        // adjustPositionAutoP50(0x51) before the image when printIndex is 1, and
        // adjustPositionAutoP50(0x50) after it when printIndex equals printNum.
        ResultCallback<Integer> resultCallback = new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer t) {
                if (printIndex < printNum) {
                    printTag(mRBmp, printIndex + 1, printNum, callback);
                } else {
                    if (callback != null) {
                        callback.onSuccess(1);
                    }
                }
            }

            @Override
            public void onFail() {
                if (callback != null) {
                    callback.onFail();
                }
            }

        };
        if (mRBmp == null || mRBmp.isRecycled()) {
            return;
        }
        enablePrinterLuck();
        // 唤醒
        printerWakeupLuck();
        if(isTagNeedAdjustPaper) {
            if(printIndex == 1) {
                adjustPositionAutoP50(0x51);
            }
        }
        //send bitmap
        sendBitmap(mRBmp);
        printerPositionLuck();
        if(isTagNeedAdjustPaper) {
            if(printIndex == printNum) {
                adjustPositionAutoP50(0x50);
            }
        }
        stopPrintJobLuck(resultCallback);
    }

    public void adjustPositionAutoP50(int type) {
        // Three-byte command whose last byte is the type, truncated to a byte; no reply is
        // handled.
        CommandSender.getInstance().send(new byte[]{0x1F, 0x11, (byte) type}, null, 3);
    }

    /**
     * Slices the bitmap into strips of 800 rows (0x320), with the last strip taking the remainder.
     * A height of 2000 gives ceil(2000/800) = 3 strips of 800, 800 and 400 rows. Each strip is
     * converted and queued separately, compressed or not according to isCompress, with mode 0 for
     * plain raster.
     */
    public void sendBitmap(Bitmap mRBmp) {
        int h = mRBmp.getHeight();
        int bmpNum = (int) Math.ceil(h / 800.0);

        int startHeight = 0;
        for (int i = 0; i < bmpNum; i++) {
            int bitmpHeight;
            if (i < bmpNum - 1) {
                bitmpHeight = 0x320;
            } else {
                bitmpHeight = h - startHeight;
            }
            Bitmap blk = Bitmap.createBitmap(mRBmp, 0, startHeight, mRBmp.getWidth(), bitmpHeight);//每次循环的bitmap
            startHeight += bitmpHeight;  //累加每次循环的bitmap的高度，作为下次的起点高度
            if (isCompress) {
                printBitmapLuckWithCompress(blk);
            } else {
                printBitmapLuck(blk, 0);
            }
        }
    }

    private void log(String str) {
        Log.d(TAG, str);
    }

    /**
     * Passes the decoded reply string as the model; no reply means onFail.
     */
    @Override
    public void printerModelLuck(ResultCallback<String> callback) {
        CommandSender.getInstance().send(new byte[]{}, result -> {
            if (callback == null) {
                return;
            }
            if (result != null) {
                String str = byteToString(result);
                callback.onSuccess(str);
            } else {
                callback.onFail();
            }
        }, 3);
    }

    /**
     * Passes the decoded reply string as the serial number; no reply means onFail.
     */
    @Override
    public void printerSNLuck(ResultCallback<String> callback) {
        CommandSender.getInstance().send(new byte[]{}, result -> {
            if (callback == null) {
                return;
            }
            if (result != null) {
                String str = byteToString(result);
                callback.onSuccess(str);
            } else {
                callback.onFail();
            }
        }, 3);
    }

    /**
     * Passes the decoded reply string as the version; no reply means onFail.
     */
    @Override
    public void printerVersionLuck(ResultCallback<String> callback) {
        CommandSender.getInstance().send(new byte[]{}, result -> {
            if (callback == null) {
                return;
            }
            if (result != null) {
                String s = byteToString(result);
                callback.onSuccess(s);
            } else {
                callback.onFail();
            }
        }, 3);
    }

    /**
     * Splits the reply on '|' and picks fields by the number of pieces. Two pieces give SN and
     * battery; three and four skip the first piece. Six and eleven take the Bluetooth name from
     * the first piece and the version and SN from the fourth and fifth. Any other count still
     * reports success, with none of these fields set.
     */
    @Deprecated
    public void printerInfoLuck(ResultCallback<PrinterAllParamData> callback) {
        CommandSender.getInstance().send(new byte[]{}, result -> {
            if (callback == null) {
                return;
            }
            if (result != null) {
                String str = byteToString(result);
                PrinterAllParamData param = new PrinterAllParamData();
                String[] arrayStr = str.split("\\|");
                if (arrayStr.length == 2) {
                    param.setSn(arrayStr[0]);
                    param.setBattery(arrayStr[1]);
                } else if (arrayStr.length == 3) {
                    param.setSn(arrayStr[1]);
                    param.setBattery(arrayStr[2]);
                } else if (arrayStr.length == 4) {
                    param.setVersion(arrayStr[1]);
                    param.setSn(arrayStr[2]);
                    param.setBattery(arrayStr[3]);
                } else if (arrayStr.length == 6) {
                    param.setBluetoothName(arrayStr[0]);
                    param.setVersion(arrayStr[3]);
                    param.setSn(arrayStr[4]);
                    param.setBattery(arrayStr[5]);
                } else if (arrayStr.length == 11) {
                    param.setBluetoothName(arrayStr[0]);
                    param.setVersion(arrayStr[3]);
                    param.setSn(arrayStr[4]);
                    param.setBattery(arrayStr[10]);
                }
                callback.onSuccess(param);
            } else {
                callback.onFail();
            }
        }, 3);
    }

    @Override
    public void printerStatusLuck(ResultCallback<PrinterStatusData> callback) {
        CommandSender.getInstance().send(new byte[]{}, result -> {
            if (callback == null) {
                return;
            }
            if (result != null) {
                // Bits 0 to 4 of the first reply byte feed setIsPrinting, setIsOpen,
                // setIsLackPaper, setIsLackElec and setIsOverheat, each as 0 or 1. For example, a
                // byte of 0x05 sets isPrinting and isLackPaper.
                int code = result[0];
                PrinterStatusData status = new PrinterStatusData();
                status.setIsPrinting((byte) (code & 0x01));
                status.setIsOpen((byte) ((code >> 1) & 0x01));
                status.setIsLackPaper((byte) ((code >> 2) & 0x01));
                status.setIsLackElec((byte) ((code >> 3) & 0x01));
                status.setIsOverheat((byte) ((code >> 4) & 0x01));
                callback.onSuccess(status);
            } else {
                callback.onFail();
            }
        }, 3);
    }

    /**
     * Sends type and gapSize as one byte each after two fixed bytes, so a gapSize of 300 goes out
     * as 44; no reply is handled.
     */
    public void setPaperTypeP50(int type, int gapSize) {
        CommandSender.getInstance().send(new byte[]{31, -128, (byte) type, (byte) gapSize}, null, 3);
    }
}
