/*
 * A serializable certificate record with an id, a display name and an image url, filled through
 * its setters. Because it is Serializable, it can travel whole in an Intent or Bundle.
 */
package com.bravolia.model.entity;

import java.io.Serializable;

/**
 * A skill certificate sent with an engineer application.
 */
public class CertEntity implements Serializable {
    private int id;
    private String name;
    private String imgUrl;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
