/*
 * A list of product cards. Each SkuListEntity implements CardLayout.ICardShopEntity, so it can be
 * handed to CardLayout as a card.
 */
package com.bravolia.model.entity;

import com.bravolia.view.custom.banner.shop.CardLayout;

import java.util.List;

/**
 * Products shown as cards under a tag.
 */
public class FittingGroupEntity {
    private List<SkuListEntity> items;

    public List<SkuListEntity> getItems() {
        return items;
    }

    /**
     * One product card; id opens the product detail.
     */
    public static class SkuListEntity implements CardLayout.ICardShopEntity {
        private int id;
        private String title;
        private String url;
        /**
         * Kept as a String, unlike the double prices elsewhere, so no number formatting happens in
         * this class.
         */
        private String price;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getPrice() {
            return price;
        }
    }
}
