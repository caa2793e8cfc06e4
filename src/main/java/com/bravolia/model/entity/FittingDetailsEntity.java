/*
 * Data for one product page: name, images, minimum price, sales count and the SKU list to choose
 * from. It has getters only.
 */
package com.bravolia.model.entity;

import java.util.List;

/**
 * A product's detail page. freePostage and collect are 1 for yes.
 */
public class FittingDetailsEntity {
    private int id;
    private String name;
    private String headImg;
    /**
     * Arrives as one figure and is not derived from skuItems in this class.
     */
    private double minPrice;
    private int sales;
    private int freePostage;
    private int collect;
    /**
     * Two separate lists of image strings, kept apart from the single headImg.
     */
    private List<String> introImgs;
    private List<String> detailImgs;
    private List<SkuItemEntity> skuItems;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public int getSales() {
        return sales;
    }

    public int getFreePostage() {
        return freePostage;
    }

    public int getCollect() {
        return collect;
    }

    public List<String> getIntroImgs() {
        return introImgs;
    }

    public List<String> getDetailImgs() {
        return detailImgs;
    }

    public List<SkuItemEntity> getSkuItems() {
        return skuItems;
    }
}
