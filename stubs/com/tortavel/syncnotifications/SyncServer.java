// Stand-in for the sync server, which can't be had here: it keeps all in memory. Phones call pair and post.
package com.tortavel.syncnotifications;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncServer {
    private static final Map<String, List<ListItems>> paired = new HashMap<>();
    private static final Map<String, List<LogListItems>> notifications = new HashMap<>();
    private static final List<String> rings = new ArrayList<>();

    private static <T> List<T> list(Map<String, List<T>> map, String key) {
        return map.computeIfAbsent(key, k -> new ArrayList<>());
    }

    public static void pair(String device, String ID, String Model) {
        list(paired, device).add(new ListItems(ID, Model));
    }

    public static void post(String ID, LogListItems item) {
        list(notifications, ID).add(item);
    }

    public static List<ListItems> phones(String device) {
        return new ArrayList<>(list(paired, device));
    }

    public static void unpair(String device, String ID) {
        list(paired, device).removeIf(phone -> phone.ID.equals(ID));
    }

    public static List<LogListItems> notifications(String ID) {
        return new ArrayList<>(list(notifications, ID));
    }

    public static void ring(String ID) {
        rings.add(ID);
    }

    public static List<String> rings() {
        return rings;
    }
}
