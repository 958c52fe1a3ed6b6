// Part of the small working replacement for Firebase Realtime Database (not served by any
// registry): the JSON tree as maps (ordered by key, as Firebase orders children), strings,
// numbers and booleans; arrays become maps keyed "0", "1", ... as in Firebase.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class JsonTree {

    private JsonTree() {
    }

    static Object parse(String json) {
        try {
            return convert(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new DatabaseException("bad database file: " + e.getMessage());
        }
    }

    static Object at(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static Object convert(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new TreeMap<>(JsonTree::compareKeys);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object child = convert(object.get(key));
                if (child != null) {
                    map.put(key, child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            Map<String, Object> map = new TreeMap<>(JsonTree::compareKeys);
            for (int i = 0; i < array.length(); i++) {
                Object child = convert(array.get(i));
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** Keys that are numbers come first in numeric order, then the others in string order. */
    private static int compareKeys(String a, String b) {
        Long na = number(a);
        Long nb = number(b);
        if (na != null && nb != null) {
            return na.compareTo(nb);
        }
        if (na != null || nb != null) {
            return na != null ? -1 : 1;
        }
        return a.compareTo(b);
    }

    private static Long number(String key) {
        try {
            return Long.parseLong(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
