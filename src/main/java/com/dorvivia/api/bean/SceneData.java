/*
 * Serializable model of one saved editing scene: name, PDF output options, paper type and size,
 * template, crop padding, placed elements and a separate content element. SceneData holds the
 * scene-level fields, PrintOptionBean groups output settings and StickersBean describes each
 * element. StickersBean nests further StickersBean objects through formDatas, so a scene forms a
 * tree. Fields are reached through plain getters and setters that store and return references
 * without copying, so callers share the lists they pass in. Java serialization walks the whole
 * tree, so every referenced type must itself be Serializable.
 */
package com.dorvivia.api.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 记录编辑保存的json数据模型
 * 场景原稿 json 的序列化对象
 */
public class SceneData implements Serializable {

    /**
     * The fixed version id lets scenes written earlier load after compatible class changes.
     * Changing it makes ObjectInputStream reject older data with InvalidClassException.
     */
    private static final long serialVersionUID = 4361125700694344230L;

    /**
     * 当前保存文件命名
     */
    private String name;
    /**
     * 单次PDF输出默认选项
     */
    private PrintOptionBean printOption;
    /**
     * 纸张标准类型
     */
    private String scale;
    /**
     * 纸张宽高
     */
    private ArrayList<Integer> mm;
    /**
     * 背景模板url 自定义为空
     */
    private String templateUrl;

    /**
     * 自定义编辑-裁剪图边界多余值
     */
    private float cropPadding;

    /**
     * 贴图对象
     */
    private ArrayList<StickersBean> stickers;

    /**
     * 矢量图内容部分
     */
    private StickersBean contentJson;

    /**
     * Stored and returned unchanged; nothing in this class interprets the string, and it stays
     * null until setDiagram is called.
     */
    private String diagram;

    public String getName() {
        return name;
    }

    public PrintOptionBean getPrintOption() {
        return printOption;
    }

    public String getScale() {
        return scale;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing values through the result
     * changes this scene. The result is null when no list was set.
     */
    public ArrayList<Integer> getMm() {
        return mm;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public float getCropPadding() {
        return cropPadding;
    }

    /**
     * Returns the live list, so edits made by the caller change the saved scene. The result is
     * null until setStickers supplies a list.
     */
    public ArrayList<StickersBean> getStickers() {
        return stickers;
    }

    /**
     * contentJson is a single StickersBean kept apart from the stickers list, so code that
     * iterates getStickers does not see it.
     */
    public StickersBean getContentJson() {
        return contentJson;
    }

    public String getDiagram() {
        return diagram;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrintOption(PrintOptionBean printOption) {
        this.printOption = printOption;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    /**
     * Keeps the caller's list reference. Nothing checks that it holds exactly a width and a
     * height, so a list of any length, or null, is accepted.
     */
    public void setMm(ArrayList<Integer> mm) {
        this.mm = mm;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public void setCropPadding(float cropPadding) {
        this.cropPadding = cropPadding;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also
     * appear in this scene.
     */
    public void setStickers(ArrayList<StickersBean> stickers) {
        this.stickers = stickers;
    }

    public void setContentJson(StickersBean contentJson) {
        this.contentJson = contentJson;
    }

    public void setDiagram(String diagram) {
        this.diagram = diagram;
    }


    /**
     * As a static nested class it holds no reference to an enclosing SceneData and serializes on
     * its own. Writing a non-null machine succeeds only if DeviceMachine is Serializable;
     * otherwise serialization throws NotSerializableException.
     */
    public static class PrintOptionBean implements Serializable {

        /**
         * This class has its own version id, separate from SceneData's, and it is checked
         * separately during deserialization.
         */
        private static final long serialVersionUID = -2441808428885706303L;

        /**
         * The no-argument form leaves type at 0 and editorType and machine null; the setters fill
         * them in afterwards.
         */
        public PrintOptionBean() {
        }

        /**
         * Sets all three fields at once, storing the arguments as given with no range or null
         * checks.
         */
        public PrintOptionBean(int type, String editorType, DeviceMachine machine) {
            this.type = type;
            this.editorType = editorType;
            this.machine = machine;
        }

        /**
         * 打印出来的PDF的页面排列方式
         */
        private int type;

        /**
         * 打印类型
         */
        private String editorType;

        /**
         * 设备型号信息
         */
        private DeviceMachine machine;

        public String getEditorType() {
            return editorType;
        }

        public DeviceMachine getMachine() {
            return machine;
        }

        public int getType() {
            return type;
        }

        public void setEditorType(String editorType) {
            this.editorType = editorType;
        }

        public void setMachine(DeviceMachine machine) {
            this.machine = machine;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Describes one element placed on the page: position, size and angle as floats, text styling
     * in the spacing, alignment, size and flag fields, and its kind in type and stickerType. The
     * class enforces no relation between those kind fields and any other field.
     */
    public static class StickersBean implements Serializable {

        /**
         * With this id unchanged, adding fields still lets old data load, and the new fields are
         * left at their defaults.
         */
        private static final long serialVersionUID = 8276847336094726550L;

        /**
         * Leaves every field at its default: numbers 0, flags false, and strings, lists and
         * fontAttribute null.
         */
        public StickersBean() {
        }

        private float x;
        private float y;
        private float width;
        private float height;
        private float angle;// 角度
        private float line;

        private float lineSpacing;//行距
        private float letterSpacing;//字距

        private int align; //对齐方式
        private float textSize;
        private float typeface;
        private String text;

        private boolean isBold;//加粗
        private boolean isUnderline;//下划线
        private boolean isSkew;//倾斜

        private int type; //模块类型
        private int stickerType;
        private int lineBreakMode;//折断方式
        private int fontIndex;//字体编号
        private int codeFormat;
        private String picPath;//贴纸对应图片地址
        /**
         * The list is stored as handed in. isExcel, excelRow and excelCol are separate fields that
         * this class does not keep in step with it.
         */
        private ArrayList<String> excels;
        private boolean isExcel;
        private boolean orientation;
        /**
         * A sticker with a non-null fontAttribute can be serialized only if TextFont is
         * Serializable.
         */
        private TextFont fontAttribute;//字体属性
        private long timestamp;
        private long intervalNumber;
        private String yearFormatter;
        private String hourFormat;
        private String startNumber;
        private String prefix;
        private String suffix;

        private int excelRow;

        private int excelCol;
        /**
         * Child elements of this same type, so a sticker can contain further stickers to any
         * depth. Serialization writes the whole nested tree, and formRow and formCol are never
         * checked against the list's size.
         */
        private ArrayList<StickersBean> formDatas;

        private int formRow;
        private int formCol;

        private int att_Form_row;
        private int att_Form_col;

        public int getAlign() {
            return align;
        }

        public float getAngle() {
            return angle;
        }

        public int getAtt_Form_col() {
            return att_Form_col;
        }

        public int getAtt_Form_row() {
            return att_Form_row;
        }

        public int getCodeFormat() {
            return codeFormat;
        }

        public int getExcelCol() {
            return excelCol;
        }

        public int getExcelRow() {
            return excelRow;
        }

        public ArrayList<String> getExcels() {
            return excels;
        }

        public TextFont getFontAttribute() {
            return fontAttribute;
        }

        public int getFontIndex() {
            return fontIndex;
        }

        public int getFormCol() {
            return formCol;
        }

        /**
         * Returns the live child list, so changes made through it alter this sticker; null means
         * no children were set.
         */
        public ArrayList<StickersBean> getFormDatas() {
            return formDatas;
        }

        public int getFormRow() {
            return formRow;
        }

        public float getHeight() {
            return height;
        }

        public String getHourFormat() {
            return hourFormat;
        }

        public long getIntervalNumber() {
            return intervalNumber;
        }

        public float getLetterSpacing() {
            return letterSpacing;
        }

        public float getLine() {
            return line;
        }

        public int getLineBreakMode() {
            return lineBreakMode;
        }

        public float getLineSpacing() {
            return lineSpacing;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getStartNumber() {
            return startNumber;
        }

        public int getStickerType() {
            return stickerType;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getText() {
            return text;
        }

        public float getTextSize() {
            return textSize;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getType() {
            return type;
        }

        public float getTypeface() {
            return typeface;
        }

        public float getWidth() {
            return width;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public String getYearFormatter() {
            return yearFormatter;
        }

        /**
         * The boolean accessors drop the "is" of their fields: isBold() reads the field isBold but
         * its setter is setBold. The same holds for isUnderline, isSkew and isExcel.
         */
        public boolean isBold() {
            return isBold;
        }

        public boolean isExcel() {
            return isExcel;
        }

        public boolean isOrientation() {
            return orientation;
        }

        public boolean isSkew() {
            return isSkew;
        }

        public boolean isUnderline() {
            return isUnderline;
        }

        public void setAlign(int align) {
            this.align = align;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public void setAtt_Form_col(int att_Form_col) {
            this.att_Form_col = att_Form_col;
        }

        public void setAtt_Form_row(int att_Form_row) {
            this.att_Form_row = att_Form_row;
        }

        public void setBold(boolean bold) {
            isBold = bold;
        }

        public void setCodeFormat(int codeFormat) {
            this.codeFormat = codeFormat;
        }

        public void setExcel(boolean excel) {
            isExcel = excel;
        }

        public void setExcelCol(int excelCol) {
            this.excelCol = excelCol;
        }

        public void setExcelRow(int excelRow) {
            this.excelRow = excelRow;
        }

        public void setExcels(ArrayList<String> excels) {
            this.excels = excels;
        }

        public void setFontAttribute(TextFont fontAttribute) {
            this.fontAttribute = fontAttribute;
        }

        public void setFontIndex(int fontIndex) {
            this.fontIndex = fontIndex;
        }

        public void setFormCol(int formCol) {
            this.formCol = formCol;
        }

        /**
         * Stores the reference, so the sticker and the caller share the list. A sticker placed
         * inside its own formDatas forms a cycle, which Java serialization writes once and then
         * refers back to.
         */
        public void setFormDatas(ArrayList<StickersBean> formDatas) {
            this.formDatas = formDatas;
        }

        public void setFormRow(int formRow) {
            this.formRow = formRow;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setHourFormat(String hourFormat) {
            this.hourFormat = hourFormat;
        }

        public void setIntervalNumber(long intervalNumber) {
            this.intervalNumber = intervalNumber;
        }

        public void setLetterSpacing(float letterSpacing) {
            this.letterSpacing = letterSpacing;
        }

        public void setLine(float line) {
            this.line = line;
        }

        public void setLineBreakMode(int lineBreakMode) {
            this.lineBreakMode = lineBreakMode;
        }

        public void setLineSpacing(float lineSpacing) {
            this.lineSpacing = lineSpacing;
        }

        public void setOrientation(boolean orientation) {
            this.orientation = orientation;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public void setSkew(boolean skew) {
            isSkew = skew;
        }

        public void setStartNumber(String startNumber) {
            this.startNumber = startNumber;
        }

        public void setStickerType(int stickerType) {
            this.stickerType = stickerType;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextSize(float textSize) {
            this.textSize = textSize;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeface(float typeface) {
            this.typeface = typeface;
        }

        public void setUnderline(boolean underline) {
            isUnderline = underline;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        public void setYearFormatter(String yearFormatter) {
            this.yearFormatter = yearFormatter;
        }
    }
}
