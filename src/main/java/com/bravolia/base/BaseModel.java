package com.bravolia.base;

/**
 * 基础Model
 */

public interface BaseModel {


}
