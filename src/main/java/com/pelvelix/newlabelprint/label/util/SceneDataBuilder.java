/*
 * Builds a SceneData record from the panel's stickers and settings, the reverse of the panel
 * loading path, so a label can be stored or sent. Callers set name, size, printer, template and
 * stickers in any order, then take the result from create. Converting stickers looks up each
 * sticker's font in the local Room database through the stored Context, once per sticker and once
 * per table cell. The scale is written as text so the loading side can parse it back.
 */
package com.pelvelix.newlabelprint.label.util;

import android.content.Context;
import android.text.TextUtils;

import com.pelvelix.newlabelprint.room.database.LIDLDatabase;
import com.pelvelix.newlabelprint.room.entity.LocalTextFont;
import com.dorvivia.api.bean.DeviceMachine;
import com.dorvivia.api.bean.SceneData;
import com.dorvivia.api.bean.TextFont;
import com.dorvivia.sticker.panel.bean.StickerData;

import java.util.ArrayList;
import java.util.List;

public class SceneDataBuilder {
    private SceneData sceneData;
    /**
     * Needed only for the database lookups made while converting stickers.
     */
    private Context context;

    public SceneDataBuilder(Context context) {
        this.context = context;
        sceneData = new SceneData();
    }

    public void setName(String name) {
        sceneData.setName(name);
    }

    public void setDiagram(String diagram) {
        sceneData.setDiagram(diagram);
    }

    /**
     * Arrays shorter than two are ignored, leaving any earlier size in place; entries after the
     * second are not used.
     */
    public void setSize(int[] keyAttrs) {
        if (keyAttrs != null && keyAttrs.length >= 2) {
            setSize(keyAttrs[0], keyAttrs[1]);
        }
    }

    /**
     * The size is stored as a two-element list, width then height, which is the shape the loading
     * side checks for.
     */
    public void setSize(int w, int h) {
        ArrayList<Integer> mm = new ArrayList<>();
        mm.add(w);
        mm.add(h);
        sceneData.setMm(mm);
    }

    public void setMachine(int type, String productName, DeviceMachine machine) {
        SceneData.PrintOptionBean printOptionBean = new SceneData.PrintOptionBean(type, productName, machine);
        sceneData.setPrintOption(printOptionBean);
    }

    public void setPrintOption(SceneData.PrintOptionBean printOption) {
        sceneData.setPrintOption(printOption);
    }

    public void setTemplateUrl(String templateUrl) {
        sceneData.setTemplateUrl(templateUrl);
    }

    public void setStickers(List<StickerData> datas, float scale) {
        // String.valueOf turns 1.5f into "1.5", the text form read back on load.
        sceneData.setScale(String.valueOf(scale));
        ArrayList<SceneData.StickersBean> stickersBeans = stickerDataToBean(datas);
        sceneData.setStickers(stickersBeans);
    }

    /**
     * A null contentJson leaves any earlier content sticker in place; the regular stickers and
     * scale are always replaced.
     */
    public void setStickers(StickerData contentJson, List<StickerData> datas, float scale) {
        if (contentJson != null) {
            List<StickerData> list = new ArrayList<>();
            list.add(contentJson);
            ArrayList<SceneData.StickersBean> stickersBeans = stickerDataToBean(list);
            if (!stickersBeans.isEmpty()) {
                sceneData.setContentJson(stickersBeans.get(0));
            }
        }
        sceneData.setScale(String.valueOf(scale));
        ArrayList<SceneData.StickersBean> stickersBeans = stickerDataToBean(datas);
        sceneData.setStickers(stickersBeans);
    }

    /**
     * Each sticker becomes a bean field by field; null or empty input returns an empty list rather
     * than null.
     */
    private ArrayList<SceneData.StickersBean> stickerDataToBean(List<StickerData> datas) {
        ArrayList<SceneData.StickersBean> stickersBeans = new ArrayList<>();
        if (datas != null && !datas.isEmpty()) {
            for (StickerData data : datas) {
                SceneData.StickersBean stickersBean = new SceneData.StickersBean();

                stickersBean.setWidth(data.getWidth());
                stickersBean.setHeight(data.getHeight());
                stickersBean.setX(data.getX());
                stickersBean.setY(data.getY());
                stickersBean.setStickerType(data.getStickerType());
                stickersBean.setAngle(data.getAngle());
                stickersBean.setText(data.getText());
                stickersBean.setAlign(data.getAlign());
                stickersBean.setBold(data.isBold());
                stickersBean.setUnderline(data.isUnderline());
                stickersBean.setSkew(data.isSkew());
                stickersBean.setTextSize(data.getTextSize());
                stickersBean.setTypeface(data.getTextSize());
                stickersBean.setLetterSpacing(data.getLetterSpacing());
                stickersBean.setLineSpacing(data.getLineSpacing());
                stickersBean.setTimeFormat(data.getTimeFormat());
                // One database query per sticker; when no stored font matches, an empty TextFont
                // is still attached, so fontAttribute is never null.
                LocalTextFont font = LIDLDatabase.getInstance(context).getLocalTextFontDao().getTextFontById(data.getTypeface());
                TextFont textFont = new TextFont();
                if (font != null) {
                    textFont.setId(font.getTtfId());
                    textFont.setName(font.getName());
                    textFont.setTtfFile(font.getUrl());
                    textFont.setImage(font.getImage());
                }
                stickersBean.setFontAttribute(textFont);

                stickersBean.setOrientation(data.getOrientation());
                stickersBean.setExcel(data.isExcel());
                stickersBean.setExcelCol(data.getExcelCol());
                stickersBean.setExcelRow(data.getExcelRow());
                // A null list is stored as an empty one; otherwise the list must be an ArrayList
                // at run time, or the raw cast throws ClassCastException.
                if (data.getExcels() == null) {
                    stickersBean.setExcels(new ArrayList<>());
                } else {
                    stickersBean.setExcels((ArrayList) data.getExcels());
                }
                stickersBean.setPicPath(data.getPicPath());
                stickersBean.setCodeFormat(data.getCodeFormat());
                stickersBean.setType(data.getType());
                stickersBean.setPrefix(data.getPrefix());
                stickersBean.setSuffix(data.getSuffix());
                stickersBean.setStartNumber(data.getStartNumber());
                stickersBean.setIntervalNumber(data.getIntervalNumber());
                stickersBean.setTimestamp(data.getTimestamp());
                // A format with a space is also split for the bean: "yyyy-MM-dd HH:mm" sets the
                // year part to "yyyy-MM-dd" and the hour part to "HH:mm"; a format without a space
                // leaves both unset, and parts after the second are dropped.
                String timeFormat = data.getTimeFormat();
                if (!TextUtils.isEmpty(timeFormat)) {
                    String[] split = timeFormat.split(" ");
                    if (split.length >= 2) {
                        stickersBean.setYearFormatter(split[0]);
                        stickersBean.setHourFormat(split[1]);
                    }
                }
                stickersBean.setLine(data.getLine());
                // Only table stickers (type 7) carry their grid size and cells; other types leave
                // those bean fields unset.
                if (stickersBean.getStickerType() == 7) {
                    int row = data.getAtt_Form_row();
                    int col = data.getAtt_Form_col();
                    stickersBean.setAtt_Form_row(row);
                    stickersBean.setAtt_Form_col(col);
                    ArrayList<SceneData.StickersBean> formDatas = stickerDataToBean(data.getFormDatas());
                    // Cells are read in row-major order and each is stamped with its own position:
                    // with 3 columns, index 4 becomes row 1, column 1. Cells past row times col
                    // keep whatever position they already had, and a short list just skips the
                    // missing indexes.
                    for (int i = 0; i < row; i++) {
                        for (int j = 0; j < col; j++) {
                            int index = i * col + j;
                            if (index >= 0 && index < formDatas.size()) {
                                SceneData.StickersBean bean = formDatas.get(index);
                                if (bean != null) {
                                    bean.setAtt_Form_row(i);
                                    bean.setAtt_Form_col(j);
                                }
                            }
                        }
                    }
                    stickersBean.setFormDatas(formDatas);
                }
                stickersBeans.add(stickersBean);
            }
        }
        return stickersBeans;
    }

    /**
     * Returns the same SceneData every time, so setters called afterwards still change it.
     */
    public SceneData create() {
        return sceneData;
    }

    /**
     * Stored as given; nothing here checks its range.
     */
    public void setCropPadding(float cropPadding) {
        sceneData.setCropPadding(cropPadding);
    }
}
