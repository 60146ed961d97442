/*
 * Turns a CloudData scene back into a Page of Elements, the reverse of SceneBuilder.
 * applyCloudData copies the name, folder id, template path, size and scale onto the template Page.
 * It then converts the sticker beans and the content bean through toStickers, which collects fonts
 * into a list read through getFonts. The Page and the font list last as long as the converter. A
 * second applyCloudData call overwrites Page fields but keeps adding fonts.
 */
package app.scene;

import android.text.TextUtils;

import com.dorvivia.api.bean.CloudData;
import com.dorvivia.api.bean.SceneData;
import com.dorvivia.api.bean.TextFont;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import doc.model.Element;
import doc.model.Page;

public class SceneConverter {
    /**
     * Created once and filled in place by applyCloudData. getTemplate returns this same object.
     */
    private Page template = new Page();
    /**
     * Grows by one entry for every sticker whose font names a TTF file, duplicates included.
     */
    private List<TextFont> fonts = new ArrayList<>();

    public SceneConverter() {

    }

    /**
     * Maps each bean back to an Element field by field and recurses into table cells. Null or
     * empty input gives an empty list.
     */
    private List<Element> toStickers(ArrayList<SceneData.StickersBean> stickers) {
        List<Element> elements = new ArrayList<>();
        if (stickers != null && stickers.size() > 0) {
            for (SceneData.StickersBean bean : stickers) {
                Element element = new Element();
                element.setWidth(bean.getWidth());
                element.setHeight(bean.getHeight());
                element.setOffsetX(bean.getX());
                element.setOffsetY(bean.getY());
                element.setType(bean.getStickerType());
                element.setRotation(bean.getAngle());
                element.setText(bean.getText());
                element.setAlignment(bean.getAlign());
                element.setBold(bean.isBold());
                element.setItalic(bean.isUnderline());
                element.setUnderline(bean.isSkew());
                element.setStrokeWidth(bean.getTextSize());
                element.setFontSize(bean.getLetterSpacing());
                element.setLineHeight(bean.getLineSpacing());
                TextFont font = bean.getFontAttribute();
                // A font counts only when its TTF file is set. The element then takes the font's
                // id, and any other font leaves the element's font file unset.
                if (font != null && !TextUtils.isEmpty(font.getTtfFile())) {
                    element.setFontFile(font.getId());
                    fonts.add(font);
                }
                element.setNumbered(bean.isOrientation());
                element.setWrapped(bean.isExcel());
                element.setLineCount(bean.getExcelCol());
                element.setMaxLines(bean.getExcelRow());
                element.setLines(bean.getExcels());
                element.setImagePath(bean.getPicPath());
                element.setStartIndex(bean.getCodeFormat());
                element.setStyle(bean.getType());
                element.setFieldName(bean.getPrefix());
                element.setFieldValue(bean.getSuffix());
                element.setFieldDefault(bean.getStartNumber());
                element.setFieldId(bean.getIntervalNumber());
                element.setTimestamp(bean.getTimestamp());
                // MessageFormat joins the two formats with one space, e.g. "yyyy-MM-dd" and
                // "HH:mm" give "yyyy-MM-dd HH:mm", the pattern SceneBuilder split. Without an hour
                // format the year format is the whole pattern.
                element.setImageUrl(TextUtils.isEmpty(bean.getHourFormat()) ? bean.getYearFormatter()
                        : MessageFormat.format("{0} {1}", bean.getYearFormatter(), bean.getHourFormat()));
                element.setRadius(bean.getLine());
                // The column and row counts come from the table attributes that SceneBuilder wrote
                // with setAtt_Form_col and setAtt_Form_row.
                element.setColumns(bean.getAtt_Form_col());
                element.setRows(bean.getAtt_Form_row());
                // table cells are converted recursively
                element.setChildren(toStickers(bean.getFormDatas()));
                elements.add(element);
            }
        }
        return elements;
    }

    public Page getTemplate() {
        return template;
    }

    public List<TextFont> getFonts() {
        return fonts;
    }

    public void applyCloudData(CloudData data) {
        // A null CloudData changes nothing.
        if (data == null) {
            return;
        }
        template.setFontName(data.getName());
        template.setTitle(data.getFolderId());
        SceneData scene = data.getScene();
        if (scene != null) {
            template.setText(data.getScene().getTemplateUrl());
            // The size list is used only when it has exactly two entries. The first goes to the
            // page index and the second to the count; otherwise both keep their earlier values.
            if (scene.getMm() != null && scene.getMm().size() == 2) {
                template.setPageIndex(scene.getMm().get(0));
                template.setCount(scene.getMm().get(1));
            }

            // An empty scale leaves the width unchanged. A non-numeric scale throws
            // NumberFormatException out of applyCloudData, after the earlier fields are already
            // set.
            if (!TextUtils.isEmpty(scene.getScale())) {
                template.setWidth(Float.parseFloat(scene.getScale()));
            }

            // Stickers are converted before the content bean, so their fonts come first in the
            // font list.
            template.setElements(toStickers(scene.getStickers()));
            // The content bean is wrapped in a one-item list so toStickers can be reused, and its
            // first result becomes the root.
            if (scene.getContentJson() != null) {
                ArrayList<SceneData.StickersBean> stickersBeans = new ArrayList<>();
                stickersBeans.add(scene.getContentJson());
                List<Element> elements = toStickers(stickersBeans);
                if (!elements.isEmpty()) {
                    template.setRoot(elements.get(0));
                }
            }
        }
    }
}
