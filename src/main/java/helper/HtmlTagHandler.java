package helper;

import com.dorvivia.common.util.HTagHandler;

/** HTagHandler under the name some callers import: links tagged in the HTML call back with their tag. */
public class HtmlTagHandler extends HTagHandler {

    public HtmlTagHandler(OnTextClickListener listener) {
        super(listener);
    }
}
