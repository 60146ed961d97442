package app.image;

import com.pelvelix.newlabelprint.image.bean.ImageClipDrawListener;

/** ImageClipDrawListener under the name the image screen uses: draws `lines` equal vertical split lines. */
public class GridOverlay extends ImageClipDrawListener {

    public int getLines() {
        return getNum();
    }

    public void setLines(int lines) {
        setNum(lines);
    }
}
