/*
 * Lets scene elements rebuild two-dimensional codes through the GlyphResolver interface. Both
 * methods map the integer type with BarcodeFormatMapper.matrixFormatOf and use a fresh
 * QrCodeEncoder per call. They return either normalized content or a boolean grid pattern.
 */
package com.pelvelix.newlabelprint.editor;

import encoder.QrCodeEncoder;
import app.download.BarcodeFormatMapper;
import listener.GlyphResolver;

class QrCodeRenderer implements GlyphResolver {

    final LabelEditorActivity owner;

    QrCodeRenderer(LabelEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public String normalizeContent(String content, int type) {
        final QrCodeEncoder encoder = new QrCodeEncoder();
        content = encoder.normalizeContent(content, BarcodeFormatMapper.matrixFormatOf(type));
        return content;
    }

    @Override
    public boolean[][] encodePattern(String content, int type) {
        final QrCodeEncoder encoder = new QrCodeEncoder();
        boolean[][] pattern = encoder.encodePattern(content, BarcodeFormatMapper.matrixFormatOf(type));
        return pattern;
    }
}
