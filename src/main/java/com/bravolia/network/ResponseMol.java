package com.bravolia.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A parsed reply envelope {"code":..,"msg":..,"data":..} whose code meant success.
 */
public class ResponseMol {

    private final JsonObject root;

    public ResponseMol(JsonObject root) {
        this.root = root;
    }

    /**
     * The JSON text of data when it is an object or array, the raw value when it is a string or
     * number, and "" when it is null or missing.
     */
    public String getData() {
        return text(root.get("data"));
    }

    /**
     * The value of key inside data when data is an object and has it, otherwise the value of key
     * at the root; "" when neither has it.
     */
    public String getString(String key) {
        JsonElement data = root.get("data");
        if (data != null && data.isJsonObject() && data.getAsJsonObject().has(key)) {
            return text(data.getAsJsonObject().get(key));
        }
        return text(root.get(key));
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
