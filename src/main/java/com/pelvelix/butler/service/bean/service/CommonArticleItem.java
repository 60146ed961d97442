/*
 * Article record that Android's Parcel mechanism can flatten and rebuild. writeToParcel writes
 * fourteen Strings and then the isShow flag as one byte. The protected Parcel constructor, reached
 * through CREATOR, reads them back in that same order, and so does readFromParcel. Parcel values
 * carry no names, so their order is the only link between writer and readers. Adding, removing or
 * moving a field in one of the three methods without the others shifts every later value into the
 * wrong field. Outside those methods the class has only plain getters and setters with no checks.
 */
package com.pelvelix.butler.service.bean.service;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonArticleItem implements Parcelable {

    private String articleCategoryId;
    private String articleCategoryName;
    private String content;
    private String contentUrl;
    private String cover;
    private String createTime;
    /**
     * Static factory Android uses to rebuild instances. createFromParcel delegates to the
     * protected Parcel constructor, and newArray returns an array of nulls of the requested size.
     * Its position among the instance fields has no effect on the parcel layout, which only
     * writeToParcel fixes.
     */
    public static final Creator<CommonArticleItem> CREATOR = new Creator<CommonArticleItem>() {
        @Override
        public CommonArticleItem createFromParcel(Parcel in) {
            return new CommonArticleItem(in);
        }

        @Override
        public CommonArticleItem[] newArray(int size) {
            return new CommonArticleItem[size];
        }
    };
    private String id;
    private String lang;
    private String machine;
    private boolean isShow;
    private String sort;
    private String status;
    private String summary;
    private String title;
    private String updateTime;

    /**
     * Leaves every String null and isShow false, for callers that fill the object through setters.
     */
    public CommonArticleItem() {
    }

    /**
     * Returns 0 because only Strings and a byte are written, so there are no file descriptors to
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getArticleCategoryId() {
        return articleCategoryId;
    }

    public String getArticleCategoryName() {
        return articleCategoryName;
    }


    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public String getMachine() {
        return machine;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * With setShow below, JavaBeans-style accessor naming yields a property called show, not
     * isShow, for tools that go by method names.
     */
    public boolean isShow() {
        return isShow;
    }

    /**
     * This reads the same fourteen Strings and show flag as the Parcel constructor, in the same order. Both must
     * change together with writeToParcel.
     */
    public void readFromParcel(Parcel p) {

        // Overwrites every field of this existing instance. A null String written by writeToParcel
        // reads back as null.
        this.articleCategoryId = p.readString();
        this.articleCategoryName = p.readString();

        this.content = p.readString();
        this.contentUrl = p.readString();

        this.cover = p.readString();
        this.createTime = p.readString();

        this.id = p.readString();
        this.lang = p.readString();

        this.machine = p.readString();
        this.sort = p.readString();

        this.status = p.readString();
        this.summary = p.readString();

        this.title = p.readString();
        this.updateTime = p.readString();
        this.isShow = p.readByte() != 0;

    }

    public void setArticleCategoryId(String articleCategoryId) {
        this.articleCategoryId = articleCategoryId;
    }

    public void setArticleCategoryName(String articleCategoryName) {
        this.articleCategoryName = articleCategoryName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The flags argument is never consulted; every field is written the same way regardless of it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(articleCategoryId);
        dest.writeString(articleCategoryName);

        dest.writeString(content);
        dest.writeString(contentUrl);

        dest.writeString(cover);
        dest.writeString(createTime);

        dest.writeString(id);
        dest.writeString(lang);

        dest.writeString(machine);
        dest.writeString(sort);

        dest.writeString(status);
        dest.writeString(summary);

        dest.writeString(title);
        dest.writeString(updateTime);
        // The flag goes last as one byte, 1 for true and 0 for false. The readers map any nonzero
        // byte to true, so 1 reads back as true.
        dest.writeByte((byte) (isShow ? 1 : 0));

    }


    /**
     * Builds a new object from the same read sequence that readFromParcel uses on an existing one.
     * Because it is protected, code outside the package and its subclasses gets instances from
     * CREATOR or the public no-argument constructor.
     */
    protected CommonArticleItem(Parcel in) {
        //反序列化......从一个 Parcel 实例读出即可
        this.articleCategoryId = in.readString();
        this.articleCategoryName = in.readString();

        this.content = in.readString();
        this.contentUrl = in.readString();

        this.cover = in.readString();
        this.createTime = in.readString();

        this.id = in.readString();
        this.lang = in.readString();

        this.machine = in.readString();
        this.sort = in.readString();

        this.status = in.readString();
        this.summary = in.readString();

        this.title = in.readString();
        this.updateTime = in.readString();
        // Must stay the last read, matching the single byte that writeToParcel writes after the
        // fourteen Strings.
        this.isShow = in.readByte() != 0;
    }

}
