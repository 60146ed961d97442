package com.dorvivia.api.bean.common;

/**
 * An article (agreement, privacy policy, FAQ or guide entry); show is a client-side expand flag.
 */
public class ArticleItem {

    private String id;
    private String title;
    private String content;
    private String cover;
    private String summary;
    private boolean show;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
