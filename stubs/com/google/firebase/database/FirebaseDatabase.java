// Stand-in for Firebase Realtime Database, kept in memory for the process: no server, no
// persistence, no paths below the top-level keys. Values come only from DatabaseReference.setValue.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final Map<String, Object> values = new HashMap<>();
    final Map<String, List<ValueEventListener>> listeners = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String key) {
        if (!listeners.containsKey(key)) listeners.put(key, new ArrayList<>());
        return new DatabaseReference(this, key);
    }
}
