package app.label;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dorvivia.api.bean.A4PaperLabel;

/**
 * A row of the A4 template list: either a group header (name, group id in count; isCustom true) or
 * one paper label of that group.
 */
public class LabelItem implements SectionEntity {

    private final A4PaperLabel.PaperLabel label;
    private final String name;
    private final int count;
    private final boolean custom;

    /** Group header. */
    public LabelItem(String name, int groupId) {
        this.label = null;
        this.name = name;
        this.count = groupId;
        this.custom = true;
    }

    public LabelItem(A4PaperLabel.PaperLabel label) {
        this.label = label;
        this.name = null;
        this.count = 0;
        this.custom = false;
    }

    public A4PaperLabel.PaperLabel getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public boolean isCustom() {
        return custom;
    }

    @Override
    public boolean isHeader() {
        return custom;
    }
}
