/*
 * Describes the type List<elem> through reflection, so a list reply can be parsed into typed
 * elements when the element class is only known at run time.
 */
package com.bravolia.network.api;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The type List<elem>, for parsing list replies with Gson.
 */
public class ParameterizedTypeImpl implements ParameterizedType {

    private final Class<?> elem;

    public ParameterizedTypeImpl(Class<?> elem) {
        this.elem = elem;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{elem};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        // Null, because List is a top-level type with no owner.
        return null;
    }
}
