package app.common;

public interface MultiItemEntity {
    /**
     * 返回条目布局类型
     * @return 自定义的类型
     */
    int getViewType();
}
