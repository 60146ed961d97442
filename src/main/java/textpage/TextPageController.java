package textpage;

/** A text page of the text editor (horizontal or vertical fragment) that the editor's toolbar drives. */
public interface TextPageController {

    String getText();

    void setInitialText(String text);

    void onSizeChanged(float width, float height);

    void setFontSize(int size);

    void setUnderline(boolean underline);

    void setBold(boolean bold);

    void setItalic(boolean italic);

    void setLetterSpacing(float spacing);

    void setLineSpacing(float spacing);

    void setFontPath(String path);

    void setGravity(int gravity);

    float getLabelWidthMm();
}
