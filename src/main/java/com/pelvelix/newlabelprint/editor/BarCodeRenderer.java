/*
 * Lets scene elements rebuild linear barcodes through the BarCodeEncoderCallback interface. Both
 * methods map the integer type with BarcodeFormatMapper.linearFormatOf and use a fresh
 * BarCodeEncoder per call. The editor's own barcode code also normalizes content before encoding
 * the normalized text.
 */
package com.pelvelix.newlabelprint.editor;

import encoder.BarCodeEncoder;
import app.download.BarcodeFormatMapper;
import listener.BarCodeEncoderCallback;

class BarCodeRenderer implements BarCodeEncoderCallback {

    final LabelEditorActivity owner;

    BarCodeRenderer(LabelEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public String normalizeContent(String content, int type) {
        final BarCodeEncoder encoder = new BarCodeEncoder();
        content = encoder.normalizeContent(content, BarcodeFormatMapper.linearFormatOf(type));
        return content;
    }

    @Override
    public boolean[] encodePattern(String content, int type) {
        final BarCodeEncoder encoder = new BarCodeEncoder();
        boolean[] pattern = encoder.encodePattern(content, BarcodeFormatMapper.linearFormatOf(type));
        return pattern;
    }
}
