/*
 * Holds the reply for the help-article list: items, each with a title and a url.
 */
package com.bravolia.model.entity;

import java.util.List;

/**
 * Help articles; url is opened in a WebView.
 */
public class ArticleListEntity {
    private List<ArticleItem> items;

    public List<ArticleItem> getItems() {
        return items;
    }

    public static class ArticleItem {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
