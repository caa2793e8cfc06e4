/*
 * Wraps a list of RepairOrderInfoEntity.ExtraItem, the same item type that is nested in that
 * entity.
 */
package com.bravolia.model.entity;

import java.util.List;

/**
 * The catalogue of extra charges.
 */
public class ExtraListEntity {
    private List<RepairOrderInfoEntity.ExtraItem> items;

    public List<RepairOrderInfoEntity.ExtraItem> getItems() {
        return items;
    }
}
