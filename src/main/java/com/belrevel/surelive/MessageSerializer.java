/*
 * Renders protobuf messages as JSON by walking their descriptors, or as one-line protobuf text for
 * logs. A null message becomes the text "null" in both forms.
 */
package com.belrevel.surelive;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;

import java.util.List;
import java.util.Map;

/**
 * Text forms of protobuf messages for logs and for the web pages (JSON with the fields that are set).
 */
public class MessageSerializer {

    public static String toJson(Message message) {
        return message == null ? "null" : toJsonObject(message).toString();
    }

    public static String serialize(Message message) {
        return toJson(message);
    }

    public static String toLogString(Message message) {
        // shortDebugString puts the whole message on one line, which keeps each log entry to a
        // single line.
        return message == null ? "null" : TextFormat.shortDebugString(message);
    }

    private static JsonObject toJsonObject(Message message) {
        JsonObject object = new JsonObject();
        // getAllFields lists only fields that are set, so unset singular fields and empty repeated
        // fields are left out of the JSON rather than written as defaults.
        for (Map.Entry<FieldDescriptor, Object> entry : message.getAllFields().entrySet()) {
            FieldDescriptor field = entry.getKey();
            if (field.isRepeated()) {
                JsonArray array = new JsonArray();
                for (Object item : (List<?>) entry.getValue()) {
                    array.add(toJsonValue(item));
                }
                // Keys use the field's lowerCamelCase JSON name. Map fields arrive here as
                // repeated entry messages and so become arrays of key/value objects.
                object.add(field.getJsonName(), array);
            } else {
                object.add(field.getJsonName(), toJsonValue(entry.getValue()));
            }
        }
        return object;
    }

    /**
     * Nested messages recurse, enums are written by name and bytes as UTF-8 text. The only
     * remaining protobuf value type, String, goes through String.valueOf.
     */
    private static JsonElement toJsonValue(Object value) {
        if (value instanceof Message) return toJsonObject((Message) value);
        if (value instanceof EnumValueDescriptor) return new JsonPrimitive(((EnumValueDescriptor) value).getName());
        if (value instanceof ByteString) return new JsonPrimitive(((ByteString) value).toStringUtf8());
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        return new JsonPrimitive(String.valueOf(value));
    }
}
