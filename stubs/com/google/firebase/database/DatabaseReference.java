// Stand-in for Firebase's DatabaseReference to one top-level key of the in-memory FirebaseDatabase.
// A listener gets the key's value (null when none) at once and, unless it asked for a single
// read, again on each setValue; nothing ever reports onCancelled.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String key;

    DatabaseReference(FirebaseDatabase database, String key) {
        this.database = database;
        this.key = key;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.get(key).add(listener);
        listener.onDataChange(new DataSnapshot(database.values.get(key)));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(database.values.get(key)));
    }

    public void setValue(Object value) {
        database.values.put(key, value);
        List<ValueEventListener> current = new ArrayList<>(database.listeners.get(key));
        for (ValueEventListener listener : current) listener.onDataChange(new DataSnapshot(value));
    }
}
