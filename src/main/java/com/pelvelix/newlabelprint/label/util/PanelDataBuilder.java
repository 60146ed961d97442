/*
 * Copies a stored label layout (folder, scene size, scale and stickers) into a new PanelData that
 * the sticker panel can load, and collects the fonts the stickers use along the way. A caller
 * creates the builder, calls setCloudData, then reads the result with create and the fonts with
 * getFontList. Both the panel and the font list are fields held for the builder's whole life, so
 * setCloudData writes into the same objects each time it is called.
 */
package com.pelvelix.newlabelprint.label.util;

import android.text.TextUtils;

import com.dorvivia.api.bean.CloudData;
import com.dorvivia.api.bean.SceneData;
import com.dorvivia.api.bean.TextFont;
import com.dorvivia.sticker.panel.bean.PanelData;
import com.dorvivia.sticker.panel.bean.StickerData;

import java.util.ArrayList;
import java.util.List;

public class PanelDataBuilder {

    /**
     * Filled in place by setCloudData; create hands back this same instance.
     */
    private PanelData panelData;
    /**
     * Grows with every sticker that has a font file, including nested form cells, and is never
     * cleared, so a font used by three stickers appears three times.
     */
    private List<TextFont> fontList;

    public PanelDataBuilder() {
        panelData = new PanelData();
        fontList = new ArrayList<>();
    }

    /**
     * A null cloudData or a missing scene leaves the panel as it was, so only the folder fields
     * may be set.
     */
    public void setCloudData(CloudData cloudData) {
        if (cloudData != null) {
            panelData.setFolderName(cloudData.getName());
            panelData.setFolderId(cloudData.getFolderId());
            SceneData sceneData = cloudData.getScene();
            if (sceneData != null) {
                panelData.setTemplateUrl(cloudData.getScene().getTemplateUrl());
                // Sizes are taken only when the list has exactly two entries, width first: [40,
                // 30] gives width 40 and height 30; any other length keeps the panel's current
                // size.
                if (sceneData.getMm() != null && sceneData.getMm().size() == 2) {
                    panelData.setWidth(sceneData.getMm().get(0));
                    panelData.setHeight(sceneData.getMm().get(1));
                }
                if (!TextUtils.isEmpty(sceneData.getScale())) {
                    // The scale is stored as text, for example "1.5" becomes 1.5f; text that is
                    // not a number makes parseFloat throw NumberFormatException out of this
                    // method.
                    panelData.setScale(Float.parseFloat(sceneData.getScale()));
                }
                // A null sticker list converts to an empty list, so the panel never receives null
                // here.
                panelData.setStickers(sceneStickerBeanToStickerData(sceneData.getStickers()));
                if (sceneData.getContentJson() != null) {
                    // The single content sticker is wrapped in a one-element list so it goes
                    // through the same conversion as the others, and the first result is taken
                    // back out.
                    ArrayList<SceneData.StickersBean> beans = new ArrayList<>();
                    beans.add(sceneData.getContentJson());
                    List<StickerData> stickerData = sceneStickerBeanToStickerData(beans);
                    if (!stickerData.isEmpty()) {
                        panelData.setContentJson(stickerData.get(0));
                    }
                }
            }
        }
    }

    /**
     * Converts each scene sticker field by field, recursing into form cells; null or empty input
     * yields a new empty list.
     */
    private List<StickerData> sceneStickerBeanToStickerData(ArrayList<SceneData.StickersBean> datas) {
        List<StickerData> stickerDatas = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            for (SceneData.StickersBean stickersBean : datas) {
                StickerData stickerData = new StickerData();

                stickerData.setWidth(stickersBean.getWidth());
                stickerData.setHeight(stickersBean.getHeight());
                stickerData.setX(stickersBean.getX());
                stickerData.setY(stickersBean.getY());
                stickerData.setStickerType(stickersBean.getStickerType());
                stickerData.setAngle(stickersBean.getAngle());
                stickerData.setText(stickersBean.getText());
                stickerData.setAlign(stickersBean.getAlign());
                stickerData.setBold(stickersBean.isBold());
                stickerData.setUnderline(stickersBean.isUnderline());
                stickerData.setSkew(stickersBean.isSkew());
                stickerData.setTextSize(stickersBean.getTextSize());
                stickerData.setLetterSpacing(stickersBean.getLetterSpacing());
                stickerData.setLineSpacing(stickersBean.getLineSpacing());
                // A font is used only when it names a TTF file; the sticker then refers to it by
                // id and the font itself is queued in fontList so the caller can provide it.
                if (stickersBean.getFontAttribute() != null && !TextUtils.isEmpty(stickersBean.getFontAttribute().getTtfFile())) {
                    stickerData.setTypeface(stickersBean.getFontAttribute().getId());
                    fontList.add(stickersBean.getFontAttribute());
                }
                stickerData.setOrientation(stickersBean.isOrientation());
                stickerData.setExcel(stickersBean.isExcel());
                stickerData.setExcelCol(stickersBean.getExcelCol());
                stickerData.setExcelRow(stickersBean.getExcelRow());
                stickerData.setExcels(stickersBean.getExcels());
                stickerData.setPicPath(stickersBean.getPicPath());
                stickerData.setCodeFormat(stickersBean.getCodeFormat());
                stickerData.setType(stickersBean.getType());
                stickerData.setPrefix(stickersBean.getPrefix());
                stickerData.setSuffix(stickersBean.getSuffix());
                stickerData.setStartNumber(stickersBean.getStartNumber());
                stickerData.setIntervalNumber(stickersBean.getIntervalNumber());
                stickerData.setTimestamp(stickersBean.getTimestamp());
                stickerData.setTimeFormat(stickersBean.getTimeFormat());
                stickerData.setLine(stickersBean.getLine());
                stickerData.setAtt_Form_col(stickersBean.getAtt_Form_col());
                stickerData.setAtt_Form_row(stickersBean.getAtt_Form_row());
                // Table cells are converted by the same method, so their fonts also land in
                // fontList, and a null cell list becomes empty.
                stickerData.setFormDatas(sceneStickerBeanToStickerData(stickersBean.getFormDatas()));
                stickerDatas.add(stickerData);
            }
        }
        return stickerDatas;
    }

    public PanelData create() {
        return panelData;
    }

    public List<TextFont> getFontList() {
        return fontList;
    }
}
