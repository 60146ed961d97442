package article;

import com.dorvivia.api.Api;

/**
 * Builds the address of an article's HTML page on the server (Api.HOST) from the article id.
 */
public final class ArticleUrlBuilder {

    private static final String HTML_CONTENT_PATH = "app/common/label/bqArticle/getHtmlContent?id=";

    private ArticleUrlBuilder() {
    }

    public static String buildArticleUrl(String id) {
        return Api.HOST + HTML_CONTENT_PATH + id;
    }

    public static String buildUrl(String id) {
        return buildArticleUrl(id);
    }
}
