/*
 * Builds a SceneData from the editor's Element model. The constructor starts an empty SceneData,
 * and the setters fill in its name, size, print option, crop padding, diagram and template path.
 * setStickers and setContent convert Element lists into StickersBean lists through toStickerBeans,
 * which looks up each element's font in the local font DAO on the calling thread and recurses into
 * table children. getScene returns the same object being filled, so later setter calls still
 * change it.
 */
package app.scene;

import android.content.Context;
import android.text.TextUtils;

import app.data.entity.LocalTextFont;

import com.pelvelix.newlabelprint.room.database.LIDLDatabase;
import com.dorvivia.api.bean.DeviceMachine;
import com.dorvivia.api.bean.SceneData;
import com.dorvivia.api.bean.TextFont;

import doc.model.Element;

import java.util.ArrayList;
import java.util.List;

public class SceneBuilder {
    /**
     * This is the one SceneData that every setter writes into. It is never replaced after
     * construction.
     */
    private SceneData scene;
    /**
     * The context is used only to open the font database during conversion.
     */
    private Context context;

    public SceneBuilder(Context context) {
        this.context = context;
        scene = new SceneData();
    }

    /**
     * Copies each Element into a StickersBean field by field, including the font lookup, the
     * date-pattern split and the table layout. Null or empty input gives an empty list, never
     * null.
     */
    private ArrayList<SceneData.StickersBean> toStickerBeans(List<Element> elements) {
        ArrayList<SceneData.StickersBean> beans = new ArrayList<>();
        if (elements != null && !elements.isEmpty()) {
            for (Element item : elements) {
                SceneData.StickersBean s = new SceneData.StickersBean();
                s.setWidth(item.getWidth());
                s.setHeight(item.getHeight());
                s.setX(item.getOffsetX());
                s.setY(item.getOffsetY());
                s.setStickerType(item.getType());
                s.setAngle(item.getRotation());
                s.setText(item.getText());
                s.setAlign(item.getAlignment());
                s.setBold(item.isBold());
                s.setUnderline(item.isItalic());
                s.setSkew(item.isUnderline());
                s.setTextSize(item.getStrokeWidth());
                s.setTypeface(item.getStrokeWidth());
                s.setLetterSpacing(item.getFontSize());
                s.setLineSpacing(item.getLineHeight());
                LocalTextFont localTextFont;
                // When the lookup finds no row, the bean still gets a TextFont object, just with
                // no fields set.
                localTextFont = LIDLDatabase.getInstance(context).getLocalTextFontDao().findById(item.getFontFile());
                TextFont textFont = new TextFont();
                if (localTextFont != null) {
                    textFont.setId(localTextFont.getName());
                    textFont.setName(localTextFont.getFilePath());
                    textFont.setTtfFile(localTextFont.getLanguage());
                    textFont.setImage(localTextFont.getFamily());
                }
                s.setFontAttribute(textFont);
                s.setOrientation(item.isNumbered());
                s.setExcel(item.isWrapped());
                s.setExcelCol(item.getLineCount());
                s.setExcelRow(item.getMaxLines());
                // A null lines list becomes an empty list, so the bean never holds null here.
                if (item.getLines() == null) {
                    s.setExcels(new ArrayList<>());
                } else {
                    // The raw cast throws ClassCastException if getLines returns a List that is
                    // not an ArrayList.
                    s.setExcels((ArrayList) item.getLines());
                }
                s.setPicPath(item.getImagePath());
                s.setCodeFormat(item.getStartIndex());
                s.setType(item.getStyle());
                s.setPrefix(item.getFieldName());
                s.setSuffix(item.getFieldValue());
                s.setStartNumber(item.getFieldDefault());
                s.setIntervalNumber(item.getFieldId());
                s.setTimestamp(item.getTimestamp());
                // stored as "<yearFormat> <hourFormat>"
                String textImageUrl = item.getImageUrl();
                // A null or empty pattern leaves both the year and hour formats unset.
                if (!TextUtils.isEmpty(textImageUrl)) {
                    // split takes a regex on a single space. So "yyyy  HH" with two spaces gives
                    // an empty string as items[1].
                    String[] items = textImageUrl.split(" ");
                    // A pattern without a space (e.g. "yyyy/MM/dd") is kept whole as the year
                    // format. Parts past the second are dropped.
                    if (items.length >= 2) {
                        s.setYearFormatter(items[0]);
                        s.setHourFormat(items[1]);
                    } else {
                        s.setYearFormatter(textImageUrl);
                    }
                }
                s.setLine(item.getRadius());
                // table: assign each cell its row and column
                if (s.getStickerType() == 7) {
                    int row = item.getRows();
                    int col = item.getColumns();
                    s.setAtt_Form_row(row);
                    s.setAtt_Form_col(col);
                    // Children are converted first and then tagged. Cell i in row-major order gets
                    // row i / col and column i % col. For example, with 2 rows and 3 columns,
                    // child 4 becomes row 1, column 1.
                    ArrayList<SceneData.StickersBean> children = toStickerBeans(item.getChildren());
                    for (int r = 0; r < row; ++r) {
                        for (int c = 0; c < col; ++c) {
                            int i = r * col + c;
                            // Children past rows × columns stay untagged, and missing cells are
                            // skipped. If rows or columns is zero or less, no child is tagged.
                            if (i >= 0 && i < children.size()) {
                                SceneData.StickersBean st = children.get(i);
                                if (st != null) {
                                    st.setAtt_Form_row(r);
                                    st.setAtt_Form_col(c);
                                }
                            }
                        }
                    }
                    // The tagged children are stored on the table bean, where SceneConverter reads
                    // them back through getFormDatas.
                    s.setFormDatas(children);
                }
                beans.add(s);
            }
        }
        return beans;
    }

    public SceneData getScene() {
        return scene;
    }


    public void setCropPadding(float cropPadding) {
        scene.setCropPadding(cropPadding);
    }

    public void setDiagram(String diagram) {
        scene.setDiagram(diagram);
    }

    public void setPrintOption(int device, String name, DeviceMachine dm) {
        // A new PrintOptionBean is built from the three values and replaces any earlier option.
        SceneData.PrintOptionBean option = new SceneData.PrintOptionBean(device, name, dm);
        scene.setPrintOption(option);
    }

    public void setName(String name) {
        scene.setName(name);
    }

    public void setPrintOption(SceneData.PrintOptionBean printOption) {
        scene.setPrintOption(printOption);
    }

    /**
     * Stores width, then height, as a two-item list. SceneConverter reads the size back only when
     * the list has exactly two entries.
     */
    public void setSizeMm(int w, int h) {
        ArrayList<Integer> mms = new ArrayList<>();
        mms.add(w);
        mms.add(h);
        scene.setMm(mms);
    }

    public void setSizeMm(int[] size) {
        // Arrays shorter than two leave the size unchanged. Entries past the second are ignored.
        if (size != null && size.length >= 2) {
            setSizeMm(size[0], size[1]);
        }
    }

    public void setStickers(List<Element> stickers, float widthForScale) {
        // The width is stored as its decimal string, for example 384.0f becomes "384.0".
        // SceneConverter parses it back with Float.parseFloat.
        scene.setScale(String.valueOf(widthForScale));
        ArrayList<SceneData.StickersBean> list = toStickerBeans(stickers);
        scene.setStickers(list);
    }

    public void setContent(Element root, List<Element> stickers, float widthForScale) {
        // The root is converted alone, through a one-item list, and stored as the content bean. A
        // null root leaves any earlier content in place.
        if (root != null) {
            List<Element> rootList = new ArrayList<>();
            rootList.add(root);
            ArrayList<SceneData.StickersBean> tempRoot = toStickerBeans(rootList);
            if (!tempRoot.isEmpty()) {
                scene.setContentJson(tempRoot.get(0));
            }
        }
        scene.setScale(String.valueOf(widthForScale));
        // The stickers then replace the sticker list, the same way as in setStickers.
        ArrayList<SceneData.StickersBean> stickerList = toStickerBeans(stickers);
        scene.setStickers(stickerList);
    }

    public void setTemplateUrl(String localPath) {
        scene.setTemplateUrl(localPath);
    }
}
