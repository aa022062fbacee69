/*
 * Wraps one shared Gson instance whose hierarchy adapter routes any protobuf message or builder
 * into toTree, so toJson and convert handle messages nested anywhere inside ordinary objects.
 * toTree and that adapter call each other: non-proto values fall back to GSON, and any message
 * found inside them comes back through the adapter.
 */
package com.belrevel.surelive;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MessageOrBuilder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Gson conversions. Protobuf messages are written field by field under their JSON names.
 */
public final class JsonUtil {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(MessageOrBuilder.class,
                    (JsonSerializer<MessageOrBuilder>) (message, type, context) -> toTree(message))
            .create();

    private JsonUtil() {
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** A deep copy made through JSON. */
    @SuppressWarnings("unchecked")
    public static <T> T convert(T o) {
        // The copy is read back as the input's runtime class, so generic type arguments play no
        // part; null gives null.
        return o == null ? null : (T) GSON.fromJson(GSON.toJson(o), o.getClass());
    }

    private static JsonElement toTree(Object value) {
        if (value instanceof MessageOrBuilder) {
            JsonObject object = new JsonObject();
            // getAllFields lists only fields that are set, so unset fields are left out; keys are
            // each field's JSON name, so a field user_id is written as userId.
            for (Map.Entry<Descriptors.FieldDescriptor, Object> field : ((MessageOrBuilder) value).getAllFields().entrySet()) {
                object.add(field.getKey().getJsonName(), toTree(field.getValue()));
            }
            return object;
        }
        // Repeated fields arrive as lists and become arrays, with each element converted by the
        // same rules.
        if (value instanceof List) {
            JsonArray array = new JsonArray();
            for (Object item : (List<?>) value) {
                array.add(toTree(item));
            }
            return array;
        }
        if (value instanceof Descriptors.EnumValueDescriptor) {
            return new JsonPrimitive(((Descriptors.EnumValueDescriptor) value).getName());
        }
        if (value instanceof ByteString) {
            // Bytes become Base64 without line breaks, just as enum values above become their
            // declared names.
            return new JsonPrimitive(Base64.encodeToString(((ByteString) value).toByteArray(), Base64.NO_WRAP));
        }
        return GSON.toJsonTree(value);
    }
}
