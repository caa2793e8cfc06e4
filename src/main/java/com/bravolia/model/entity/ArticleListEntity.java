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
        private int id;
        private String title;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
